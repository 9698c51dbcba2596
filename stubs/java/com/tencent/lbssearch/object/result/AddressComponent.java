// Stand-in for the Tencent place-search SDK's administrative address parts (not served).
package com.tencent.lbssearch.object.result;

public class AddressComponent {
    public String province;
    public String city;
    public String district;
}
