/*
 * Turns a USB permission broadcast into one callback on a listener: it reads the accessory and the
 * permission-granted flag from the intent, calls openAccessoryMode only when both are present, and
 * calls openAccessoryError otherwise.
 */
package com.meltatia.usbaccessorydevicedemo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.util.Log;

class OpenAccessoryReceiver extends BroadcastReceiver {

	/**
	 * Each received broadcast calls exactly one of these methods.
	 */
	public interface OpenAccessoryListener {
		void openAccessoryMode(UsbAccessory accessory);
		void openAccessoryError();
	}

	private OpenAccessoryListener mOpenAccessoryListener;

	public OpenAccessoryReceiver() {
	}

	public OpenAccessoryReceiver(OpenAccessoryListener listener) {
		mOpenAccessoryListener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("TRACE", "=onReceiver: " + intent.getAction());
		UsbAccessory acc = intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);
		// If the flag is absent, the false default treats it as denied.
		boolean permission_ok = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
		if(acc!=null && permission_ok){
       		mOpenAccessoryListener.openAccessoryMode(acc);
        }else{
        	mOpenAccessoryListener.openAccessoryError();
        }
	}

}
