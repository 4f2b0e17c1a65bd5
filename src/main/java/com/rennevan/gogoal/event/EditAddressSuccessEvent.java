/*
 * Has no fields or logic, so only its type tells receivers apart.
 */
package com.rennevan.gogoal.event;

public class EditAddressSuccessEvent {

    public EditAddressSuccessEvent() {
    }
}
