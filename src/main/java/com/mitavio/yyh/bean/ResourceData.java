/*
 * Groups three independent lists in one Serializable object: package-level ListBean entries,
 * HospitalData.ListBean entries and DoctorData.ListBean entries, each stored and returned by
 * reference with nothing linking them.
 */
package com.mitavio.yyh.bean;

import java.io.Serializable;
import java.util.List;

public class ResourceData implements Serializable{

    /**
     * Java serialization of this object succeeds only if each list and its elements are
     * serializable too.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    private List<HospitalData.ListBean> hospitalList;
    private List<DoctorData.ListBean> userList;


    public List<HospitalData.ListBean> getHospitalList() {
        return hospitalList;
    }

    public void setHospitalList(List<HospitalData.ListBean> hospitalList) {
        this.hospitalList = hospitalList;
    }

    public List<DoctorData.ListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<DoctorData.ListBean> userList) {
        this.userList = userList;
    }
}
