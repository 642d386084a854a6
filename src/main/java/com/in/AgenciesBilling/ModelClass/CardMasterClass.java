package com.in.AgenciesBilling.ModelClass;

/**
 * Card type as sent by LoadCardMaster. Gson fills the fields by name; nothing reads them yet.
 */
public class CardMasterClass {

    private int id;
    private String cardname;

    public CardMasterClass() {
    }
}
