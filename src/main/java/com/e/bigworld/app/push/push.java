/*
 * Declares an empty public class named push with no members.
 */
package com.e.bigworld.app.push;

public class push {}
