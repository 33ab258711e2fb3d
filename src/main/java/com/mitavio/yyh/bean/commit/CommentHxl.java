/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.mitavio.yyh.bean.commit;

public class CommentHxl {
}
