/*
 * Cancel hook; ProgressSubscribe implements it to dispose its subscription.
 */
package com.mitavio.yyh.http;

public interface ProgressCancelListener {

    void onCancelListener(); }
