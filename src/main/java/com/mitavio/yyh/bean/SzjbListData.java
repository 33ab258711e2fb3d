/*
 * Declares an empty class with no state and only the implicit constructor.
 */
package com.mitavio.yyh.bean;

public class SzjbListData {
}
