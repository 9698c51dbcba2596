#!/usr/bin/env bash
# Makes R.java for the app and the support libraries with Debian's aapt, the compiled resources
# (target/resources.ap_) and Robolectric's test_config.properties.
set -e
target="$1"; framework="$2"; base=$(cd "$target/.." && pwd)
res=(-S "$base/src/main/res")
extra=com.ellanor.videolab
for dir in "$target"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    extra="$extra:$pkg"
  fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" --extra-packages "$extra" --custom-package com.ellanor.sudian \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.ellanor.sudian
PROPS
