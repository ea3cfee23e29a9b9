/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.qinggong.model;

public class QingGongManager  {

}
