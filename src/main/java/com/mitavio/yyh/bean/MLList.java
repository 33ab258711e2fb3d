/*
 * Wraps a list of BookDetail.ZjListBean entries behind a plain getter and setter.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class MLList{
	List<BookDetail.ZjListBean> list;

	public List<BookDetail.ZjListBean> getList() {
		return list;
	}

	public void setList(List<BookDetail.ZjListBean> list) {
		this.list = list;
	}
}
