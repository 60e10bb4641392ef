// Stand-in for tamir7's Contacts PhoneNumber.
package com.github.tamir7.contacts;

public class PhoneNumber {
    private final String number;

    PhoneNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
