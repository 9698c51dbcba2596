// Stand-in for the Tencent place-search SDK's reverse geocoding request (not served).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    private final LatLng location;
    private boolean getPoi;
    private PoiOptions poiOptions;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        this.getPoi = getPoi;
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions poiOptions) {
        this.poiOptions = poiOptions;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getPageIndex() {
        return poiOptions == null ? 1 : poiOptions.pageIndex;
    }

    public static class PoiOptions {
        private int pageIndex = 1;
        /**
         * pageSize and policy are only stored. The place search here also ignores the getPoi flag
         * and returns every listed place on page 1, whereas the Tencent service sends places only
         * when asked and in pages of at most this size.
         */
        private int pageSize = 10;
        private int policy;

        public PoiOptions setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public PoiOptions setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            this.policy = policy;
            return this;
        }
    }
}
