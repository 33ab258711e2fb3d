/*
 * Wraps one package-level ListBean, stored and returned by reference, null until setSuResource is
 * called.
 */
package com.mitavio.yyh.bean;

public class SuResource {
    private ListBean suResource;

    public ListBean getSuResource() {
        return suResource;
    }

    public void setSuResource(ListBean suResource) {
        this.suResource = suResource;
    }
}
