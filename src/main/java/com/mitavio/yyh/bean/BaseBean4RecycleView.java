/*
 * Declares an empty class; its instances hold no state and add nothing to Object.
 */
package com.mitavio.yyh.bean;

public class BaseBean4RecycleView {

}
