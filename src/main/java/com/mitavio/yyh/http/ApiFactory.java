/*
 * Lazily creates and caches one IApi from ApiRetrofit; the class lock keeps concurrent first calls
 * from building two.
 */
package com.mitavio.yyh.http;

public class ApiFactory {

    private static IApi iApi;

    public static IApi getInstance() {
        synchronized (ApiFactory.class) {
            if(iApi == null) {
                iApi = new ApiRetrofit().getiApi();
            }
            return iApi;
        }
    }
}
