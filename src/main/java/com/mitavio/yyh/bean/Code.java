/*
 * Declares an empty class with no fields or methods beyond those of Object.
 */
package com.mitavio.yyh.bean;

public class Code {
}
