/*
 * Declares an empty bean with no fields, methods or constructors.
 */
package com.mitavio.yyh.bean;

public class DownListData {
}
