/*
 * Checks that OpenAccessoryReceiver turns broadcast intents into listener calls; the test is its
 * own listener and logs each call so the order can be asserted.
 */
package com.meltatia.usbaccessorydevicedemo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenAccessoryReceiverTest implements OpenAccessoryReceiver.OpenAccessoryListener {

	/**
	 * Space-separated log of listener calls in arrival order.
	 */
	private String calls = "";

	public void openAccessoryMode(UsbAccessory acc) {
		calls += acc.getModel() + " ";
	}

	public void openAccessoryError() {
		calls += "error ";
	}

	@Test
	public void handsResultToListener() {
		OpenAccessoryReceiver receiver = new OpenAccessoryReceiver(this);
		Intent intent = new Intent().putExtra("accessory", new UsbAccessory("maker", "board", null, null, null, "1"));
		receiver.onReceive(null, intent);
		// putExtra changes the same intent, so it now holds both accessory and permission.
		receiver.onReceive(null, intent.putExtra("permission", true));
		// Permission without an accessory is expected to report an error.
		receiver.onReceive(null, new Intent().putExtra("permission", true));
		assertEquals("error board error ", calls);
	}
}
