// Stand-in for the Tencent location SDK's manager (not served): each request is answered once,
// on the given looper, with the position set by the system properties sudian.lat / sudian.lng
// (default 30.27, 120.15) and the optional sudian.province / sudian.city / sudian.district /
// sudian.address / sudian.name (default empty). A POI-level request also gets the nearby places
// that sudian.places lists ("name|address|lat|lng;...", none when unset).
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Map<TencentLocationListener, Boolean> registered =
            Collections.synchronizedMap(new IdentityHashMap<TencentLocationListener, Boolean>());

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        return requestLocationUpdates(request, listener, looper);
    }

    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        if (listener == null) {
            return 1;
        }
        registered.put(listener, Boolean.TRUE);
        final SettingLocation location = new SettingLocation(
                request != null && request.getRequestLevel() >= TencentLocationRequest.REQUEST_LEVEL_POI);
        // Posts a single fix. The Tencent SDK keeps sending fixes at the request's interval until
        // removeUpdates, so a caller waiting for a later update never gets one here.
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                if (registered.containsKey(listener)) {
                    listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK");
                }
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        registered.remove(listener);
    }

    private static class SettingLocation implements TencentLocation {
        private final double latitude = readDouble("sudian.lat", 30.27);
        private final double longitude = readDouble("sudian.lng", 120.15);
        private final String name = System.getProperty("sudian.name", "");
        private final String address = System.getProperty("sudian.address", "");
        private final String province = System.getProperty("sudian.province", "");
        private final String city = System.getProperty("sudian.city", "");
        private final String district = System.getProperty("sudian.district", "");
        private final List<TencentPoi> poiList;

        SettingLocation(boolean withPois) {
            poiList = withPois ? places(latitude, longitude) : null;
        }

        private static List<TencentPoi> places(final double fromLat, final double fromLng) {
            List<TencentPoi> list = new ArrayList<>();
            for (String entry : System.getProperty("sudian.places", "").split(";")) {
                final String[] f = entry.split("\\|");
                if (f.length < 4) {
                    continue;
                }
                final double lat;
                final double lng;
                try {
                    lat = Double.parseDouble(f[2].trim());
                    lng = Double.parseDouble(f[3].trim());
                } catch (NumberFormatException e) {
                    continue;
                }
                list.add(new TencentPoi() {
                    public String getName() {
                        return f[0].trim();
                    }

                    public String getAddress() {
                        return f[1].trim();
                    }

                    //metres from the fix (haversine)
                    public double getDistance() {
                        double dLat = Math.toRadians(lat - fromLat);
                        double dLng = Math.toRadians(lng - fromLng);
                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(fromLat))
                                * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
                        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                    }

                    public double getLatitude() {
                        return lat;
                    }

                    public double getLongitude() {
                        return lng;
                    }
                });
            }
            return list;
        }

        private static double readDouble(String key, double defaultValue) {
            String value = System.getProperty(key);
            if (value == null || value.trim().isEmpty()) {
                return defaultValue;
            }
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }

        @Override
        public float getBearing() {
            // Always 0 here, while the Tencent SDK reports the heading of the fix.
            return 0f;
        }

        @Override
        public List<TencentPoi> getPoiList() {
            return poiList;
        }
    }
}
