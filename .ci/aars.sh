#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied into target/aar-files: its classes.jar and
# libs/*.jar go into target/classes (Robolectric's own androidx.test AARs into target/test-classes),
# its res/ stays under target/aar/<name> for aapt.
set -e
target="$1"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in androidx.test.*) dir="$target/aar-test/$name"; out="$target/test-classes" ;;
                  *) dir="$target/aar/$name"; out="$target/aar-classes" ;; esac
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir" "$out"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out" -x "META-INF/*" || [ $? -eq 11 ]; fi
  done
  touch "$dir/.done"
done
mkdir -p "$target/classes"
cp -r "$target/aar-classes/." "$target/classes/"
