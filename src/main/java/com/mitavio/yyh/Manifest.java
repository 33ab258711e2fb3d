package com.mitavio.yyh;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name string, kept identical to the one declared in the app manifest.
     */
    public static final String RECEIVE_MSG="com.mitavio.yyh.permission.RECEIVE_MSG";
  }
}
