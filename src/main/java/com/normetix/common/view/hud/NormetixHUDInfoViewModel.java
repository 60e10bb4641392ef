/*
 * Carries the single text that NormetixToastView.bind shows.
 */
package com.normetix.common.view.hud;

public class NormetixHUDInfoViewModel {

    public String message;

    public NormetixHUDInfoViewModel(String message) {
        this.message = message;
    }
}
