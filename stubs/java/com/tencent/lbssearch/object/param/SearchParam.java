// Stand-in for the Tencent place-search SDK's keyword search request (not served).
package com.tencent.lbssearch.object.param;

public class SearchParam {
    private final String keyword;
    private final Region region;
    private int pageIndex = 1;
    /**
     * The place search here reads neither pageSize nor the region. It returns every match on page
     * 1, whereas the Tencent service limits results to the region's city and to pages of this
     * size.
     */
    private int pageSize = 10;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SearchParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public Region getRegion() {
        return region;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public static class Region {
        private final String city;
        private boolean autoExtend;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }

        public String getCity() {
            return city;
        }
    }
}
