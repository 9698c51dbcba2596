/*
 * Backs a screen for choosing a group leader and a home location. It pages nearby leaders from the
 * server and pages place results from the Tencent location search, either by keyword or by
 * coordinates. It also saves the chosen leader and the community name, and reads the user's
 * account. Results land in TeamModel, and the view is told through notifyData with one key per
 * kind of result; both place searches fill the same address list under the key searchPoi. The
 * three paged methods share pageIndex and haveMore: isMore false starts again at page 1, isMore
 * true clears haveMore until the reply, and each successful page increases pageIndex.
 */
package com.ellanor.sudian.presenter.go;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.model.go.TeamBean;
import com.ellanor.sudian.model.go.TeamModel;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.AddressComponent;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamSelPresenter extends BaseLangPresenter<TeamModel> {

    /**
     * False while a load-more is pending. After a reply it comes from hasNextPage for leaders, or
     * from whether a full page of 10 places came back.
     */
    public boolean haveMore = true;

    /**
     * The page the next request will ask for, shared by the leader list and both place searches.
     */
    public int pageIndex = 1;

    public TeamSelPresenter(BaseLangActivity activity, Class model) {
        super(activity, model);
    }

    @Override
    public void initModel() {

    }

    //附近团长
    public void findNearbyUserLeaderList(boolean isMore,double lat,double lon){
        // With isMore false the leader list restarts at page 1. With isMore true it requests
        // pageIndex and clears haveMore, which blocks further load-more calls until the reply
        // arrives.
        if(isMore){
            haveMore = false;
        }else{
            pageIndex = 1;
            haveMore = true;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("page",pageIndex);
        // The latitude and longitude are sent with the page number in a GET request, so the server
        // can return leaders near that point.
        params.put("latitude",lat);
        params.put("longitude",lon);
        // Captured so the reply knows it answers a first-page request, even if pageIndex has
        // changed since the request was sent.
        int thePageIndex = pageIndex;
        Type apiResultType = new TypeToken<BasePage<TeamBean>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/user/leader/findNearbyUserLeaderList", params, apiResultType,
                new LangHttpInterface<BasePage<TeamBean>>() {
                    @Override
                    public void success(BasePage<TeamBean> result) {
                        if(null==model.getTeamBeanList()){
                            model.setTeamBeanList(new ArrayList());
                        }
                        if(thePageIndex == 1){
                            model.getTeamBeanList().clear();
                            //重新加载的时候重置一下自己的pageIndex;
                            pageIndex = 1;
                        }
                        if(result.getList()!=null){
                            model.getTeamBeanList().addAll(result.getList());
                        }
                        haveMore = result.isHasNextPage();
                        // Because of the reset above, a first-page reply always leaves pageIndex
                        // at 2, even if another paged call changed it while the request was out.
                        pageIndex++;
                        model.notifyData("findNearbyUserLeaderList");
                    }

                    @Override
                    public void empty() {

                    }

                    @Override
                    public void error() {
                        model.notifyData("error");
                    }

                    @Override
                    public void fail() {

                    }
                });

    }

    //更换团长
    public void reqUpdateUserLeader(TeamBean selData){
        // Asks the server to make selData's user the current leader. The model's team bean is
        // replaced only on success, so a failed call keeps the previous leader in the model.
        Map<String,Object> params = new HashMap<>();
        params.put("userId",selData.getUserId());
        BBCHttpUtil.postHttp(activity, "/user/leader/updateUserLeader", params,String.class,
                new LangHttpInterface<String>() {
                    @Override
                    public void success(String result) {
                        model.setTeamBean(selData);
                        model.notifyData("reqUpdateUserLeader");
                    }

                    @Override
                    public void empty() {

                    }

                    @Override
                    public void error() {

                    }

                    @Override
                    public void fail() {

                    }
                });

    }

    //地址搜索
    public void searchPoiByKeyword(boolean isMore, String keyword, TencentSearch search, String curCity){
        // Uses the same paging rule as the leader list, but the page number goes to the Tencent
        // keyword search instead of the app server.
        if(isMore){
            haveMore = false;
        }else{
            pageIndex = 1;
            haveMore = true;
        }
        int thePageIndex = pageIndex;

        SearchParam.Region region = new SearchParam.Region(curCity).autoExtend(true);

        //关键字搜索
        SearchParam param = new SearchParam(keyword, region);
        param.pageIndex(pageIndex);
        // Asks for ten results per page; the reply compares its count against this size to set
        // haveMore.
        param.pageSize(10);

        search.search(param, new HttpResponseListener<BaseObject>() {

            @Override
            public void onSuccess(int statusCode, BaseObject obj) {
                // A null reply, or one without data, returns before notifying, so haveMore stays
                // as it was when the request went out.
                if (obj == null) {
                    return;
                }

                SearchResultObject object = (SearchResultObject) obj;
                if (object.data == null) {
                    return;
                }

                if(null==model.getGetAddrSearchList()){
                    model.setGetAddrSearchList(new ArrayList());
                }
                if(thePageIndex == 1){
                    model.getGetAddrSearchList().clear();
                    //重新加载的时候重置一下自己的pageIndex;
                    pageIndex = 1;
                }
                List<MapSelAddrBean> addrBeans = getAddrSearchList(object.data);
                if(addrBeans!=null){
                    model.getGetAddrSearchList().addAll(addrBeans);
                }
                // A full page suggests another may follow: 10 results keep haveMore true, while 7
                // end paging. addrBeans cannot be null here, because the mapper returns an empty
                // list when there is no data.
                haveMore = addrBeans.size()==10;

                pageIndex++;
                model.notifyData("searchPoi");

            }
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {

            }
        });
    }

    //地址搜索
    public void searchPoiByLatlon(boolean isMore, LatLng latLng, TencentSearch search){
        // Lists places around latLng by reverse geocoding, 10 per page. It follows the same paging
        // rule and fills the same address list as the keyword search.
        if(isMore){
            haveMore = false;
        }else{
            pageIndex = 1;
            haveMore = true;
        }
        int thePageIndex = pageIndex;

        search.geo2address(new Geo2AddressParam(latLng).getPoi(true)
                        .setPoiOptions(new Geo2AddressParam.PoiOptions().setPageIndex(pageIndex).setPageSize(10)
                                .setPolicy(2)),
                new HttpResponseListener<BaseObject>() {

                    @Override
                    public void onSuccess(int statusCode, BaseObject obj) {
                        if (obj == null) {
                            return;
                        }

                        // The cast relies on geo2address replying with a Geo2AddressResultObject.
                        Geo2AddressResultObject object = (Geo2AddressResultObject) obj;
                        if (object.result == null) {
                            return;
                        }

                        if(null==model.getGetAddrSearchList()){
                            model.setGetAddrSearchList(new ArrayList());
                        }
                        if(thePageIndex == 1){
                            model.getGetAddrSearchList().clear();
                            //重新加载的时候重置一下自己的pageIndex;
                            pageIndex = 1;
                        }
                        List<MapSelAddrBean> addrBeans = getAddrSearchPoiList(object.result);
                        if(addrBeans!=null){
                            model.getGetAddrSearchList().addAll(addrBeans);
                        }
                        // As in the keyword search, exactly 10 mapped places means another page
                        // may exist.
                        haveMore = addrBeans.size()==10;

                        pageIndex++;
                        model.notifyData("searchPoi");

                    }
                    @Override
                    public void onFailure(int statusCode, String responseString, Throwable throwable) {

                    }
                });
    }

    //修改小区
    public void saveXiaoquName(String curAddr,double lat,double lon){
        // Saves the chosen community name together with its coordinates. Success only notifies
        // saveXiaoquName and changes nothing in the model.
        HashMap<String,Object> params = new HashMap<>();
        params.put("communityName",curAddr);
        params.put("latitude",lat);
        params.put("longitude",lon);
        BBCHttpUtil.postHttp(activity, "/user/detail/updateCommunityName",params,String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String userAccountBBCApiResult) {
                model.notifyData("saveXiaoquName");
            }
            @Override
            public void empty() {

            }

            @Override
            public void error() {

            }

            @Override
            public void fail() {

            }
        });

    }

    //用户信息
    public void getUserAccountInfo(){
        // Loads the user's account by GET and stores it in the model before notifying
        // getUserAccountInfo.
        HashMap<String,Object> params = new HashMap<>();
        BBCHttpUtil.getHttp(activity, "/user/detail/findUserDetailById", params,UserAccount.class, new LangHttpInterface<UserAccount>() {
            @Override
            public void success(UserAccount userAccountBBCApiResult) {
                model.setUserAccount(userAccountBBCApiResult);
                model.notifyData("getUserAccountInfo");
            }
            @Override
            public void empty() {

            }

            @Override
            public void error() {

            }

            @Override
            public void fail() {

            }
        });

    }

    /**
     * Maps keyword results to MapSelAddrBean. Null or empty input gives an empty list, never null.
     */
    private List<MapSelAddrBean> getAddrSearchList(List<SearchResultObject.SearchResultData> datas){
        List<MapSelAddrBean> results = new ArrayList<>();
        if(datas==null || datas.size()<=0){
            return results;
        }

        for (SearchResultObject.SearchResultData data : datas) {
            MapSelAddrBean addrData = new MapSelAddrBean();
            addrData.setName(data.title);
            addrData.setAddr(data.address);
            addrData.setLat(data.latLng.latitude);
            addrData.setLon(data.latLng.longitude);
            if(data.ad_info!=null){
                addrData.setProvince(data.ad_info.province);
                addrData.setCity(data.ad_info.city);
                addrData.setDistrict(data.ad_info.district);
            }else{
                // When ad_info is missing, the title is used for both city and address, replacing
                // the address set above.
                addrData.setCity(data.title);
                addrData.setAddr(data.title);
            }
            // Every mapped place gets a distance of -1; neither search path sets another value.
            addrData.setDistance(-1);
            results.add(addrData);
        }
        return results;
    }
    /**
     * Maps reverse-geocode places to MapSelAddrBean. A null result, or one with no pois, gives an
     * empty list.
     */
    private List<MapSelAddrBean> getAddrSearchPoiList(Geo2AddressResultObject.ReverseAddressResult result){
        List<MapSelAddrBean> results = new ArrayList<>();
        if(result==null){
            return results;
        }
        List<Poi> poiDatas = result.pois;
        AddressComponent componentData = result.address_component;
        if(poiDatas==null || poiDatas.size()<=0){
            return results;
        }

        for (Poi data : poiDatas) {
            MapSelAddrBean addrData = new MapSelAddrBean();
            addrData.setName(data.title);
            addrData.setAddr(data.address);
            addrData.setLat(data.latLng.latitude);
            addrData.setLon(data.latLng.longitude);
            addrData.setDistance(-1);
            // Province, city and district come from the single address_component of the whole
            // reply, so every place gets the same values; when it is null they are left unset.
            if(componentData!=null){
                addrData.setProvince(componentData.province);
                addrData.setCity(componentData.city);
                addrData.setDistrict(componentData.district);
            }
            results.add(addrData);
        }
        return results;
    }

}
