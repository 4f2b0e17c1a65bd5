/*
 * Carries a selected country name and its code, both starting as empty strings until the
 * constructor sets them.
 */
package com.rennevan.gogoal.event;

public class CountrySelectEvent {

    public String country="";
    public String code="";

    public CountrySelectEvent(String country,String code){
        this.country=country;
        this.code=code;
    }
}
