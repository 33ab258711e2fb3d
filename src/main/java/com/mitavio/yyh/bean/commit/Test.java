/*
 * Declares an empty public class in this package, with no fields or methods.
 */
package com.mitavio.yyh.bean.commit;

public class Test {
}
