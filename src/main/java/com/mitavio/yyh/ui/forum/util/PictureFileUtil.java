/*
 * Declares a public class with no fields or methods.
 */
package com.mitavio.yyh.ui.forum.util;

public class PictureFileUtil {
}
