/*
 * Declares an empty class whose only member is the implicit constructor.
 */
package com.lordetix.erpstaffapp.bean.board;

public class LibraryTube {

}
