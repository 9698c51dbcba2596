/*
 * Models one row of a mixed live list, where type picks which payload the row uses. Both payload
 * fields exist on every instance, so the unused one stays null unless set.
 */
package com.ellanor.sudian.model.local;

import com.ellanor.sudian.model.api.UserDetail;
import com.ellanor.videolab.bean.LiveVideoBean;

import java.util.List;

/**
 * One row of the live list: type 0 is a live room (liveVideoBean), type 1 the row of users.
 */
public class LiveVideoListModel {
    /**
     * An unset type reads 0, which the class note maps to a live-room row.
     */
    private int type;
    private String classId;
    private LiveVideoBean liveVideoBean;
    private List<UserDetail> userList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public LiveVideoBean getLiveVideoBean() {
        return liveVideoBean;
    }

    public void setLiveVideoBean(LiveVideoBean liveVideoBean) {
        this.liveVideoBean = liveVideoBean;
    }

    public List<UserDetail> getUserList() {
        return userList;
    }

    public void setUserList(List<UserDetail> userList) {
        this.userList = userList;
    }
}
