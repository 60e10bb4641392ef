package com.normetix.base.model;

/**
 * Posted on "rx_login_state_change": state 0 logged in, 1 logged out, 2 must log out.
 */
public class LoginEvent {
    private int state;
    private String message;

    public LoginEvent(int state, String message) {
        this.state = state;
        this.message = message;
    }

    public int getState() {
        return state;
    }
}
