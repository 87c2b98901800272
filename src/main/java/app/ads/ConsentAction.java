package app.ads;

import app.ads.interstitial.ActionWrapper;

import app.config.CacheTimer;

import consent.ConsentEvent;

import serial.codec.EncodedState;

public final class ConsentAction extends EncodedState {

    public final CacheTimer callback;

    public ConsentAction(CacheTimer callback) {
        super(5);
        this.callback = callback;
    }

    @Override
    public void onBind(ConsentEvent attribute) {
        callback.runAction();
    }

    /**
     * Requires callback.value to be an ActionWrapper; any other type throws ClassCastException.
     */
    @Override
    public void close() {
        ((ActionWrapper)callback.value).invoke();
    }

}
