/*
 * Checks MIBConfig's static helpers and two account models. The key user id and vehicle id come
 * from the signed-in member's booking in progress, so the same calls return values or null
 * depending on who signed in. The filter, device lock, card and SSO checks need no sign-in.
 */
package com.glide.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;

import com.glide.io.ble.mib.MIBConfig;
import com.glide.io.models.account.PaymentCard;
import com.glide.io.models.account.SSOConfig;
import com.google.gson.Gson;
import com.movinblue.sdk.MIBVehicle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MovinBlueAndModelsTest extends StandInTest {

    @Test
    public void keysOfTheBookingInProgress() {
        signIn("alice@example.com");
        assertEquals("KU-42", MIBConfig.getMovinBlueKeyUserId());
        assertEquals("CIDPU-ABC", MIBConfig.getMovinBlueCidpu());
        // Ids match ignoring case: a lowercase id still matches the booking's uppercase one, while
        // another id, a null id or a null vehicle give false.
        assertTrue(MIBConfig.isTransceiverForBooking(new MIBVehicle("cidpu-abc")));
        assertFalse(MIBConfig.isTransceiverForBooking(new MIBVehicle("CIDPU-XYZ")));
        assertFalse(MIBConfig.isTransceiverForBooking(new MIBVehicle(null)));
        assertFalse(MIBConfig.isTransceiverForBooking(null));

        // Signing in another member replaces the session; this one has no booking in progress, so
        // both values become null and nothing matches.
        signIn("tom@example.com");
        assertNull(MIBConfig.getMovinBlueKeyUserId());
        assertNull(MIBConfig.getMovinBlueCidpu());
        assertFalse(MIBConfig.isTransceiverForBooking(new MIBVehicle("CIDPU-ABC")));
    }

    @Test
    public void actionFilterAndDeviceSecurity() {
        // Each call builds a filter holding 11 actions, not counting the init-percentage extra.
        assertEquals(11, MIBConfig.createMibActionFilter().countActions());
        assertFalse(MIBConfig.createMibActionFilter().hasAction(MIBConfig.extraMibInitPercentage));
        Context context = RuntimeEnvironment.getApplication();
        // The keyguard shadow controls the answer, so the helper follows whether the device has a
        // secure lock.
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        assertTrue(MIBConfig.isDeviceSecure(context));
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        assertFalse(MIBConfig.isDeviceSecure(context));
    }

    @Test
    public void paymentCardTypesAndNumber() {
        PaymentCard visa = new PaymentCard("4970123456789012", "VISA", 12, 2030);
        assertEquals(PaymentCard.Type.VISA, visa.getType());
        assertEquals(R.drawable.ic_card_visa, visa.getType().getIconResId());
        // The 16 digits are split into four groups of four.
        assertEquals("4970 1234 5678 9012", visa.getNumberWithSpaces());
        // With an empty brand the type comes from the number: prefix 55 gives MASTERCARD, 56 gives
        // CB.
        assertEquals(PaymentCard.Type.MASTERCARD, new PaymentCard("5512345678901234", "", 1, 2030).getType());
        assertEquals(PaymentCard.Type.CB, new PaymentCard("5612345678901234", "", 1, 2030).getType());
        // A 15-digit number is refused when the card is built.
        assertThrows(IllegalArgumentException.class, () -> new PaymentCard("497012345678901", "VISA", 1, 2030));
    }

    @Test
    public void ssoConfigParsesWithGson() {
        SSOConfig config = new Gson().fromJson("{\"buttonText\":\"Go\",\"iconUrl\":\"i\",\"backgroundColor\":\"#000000\",\"textColor\":\"#FFFFFF\","
                + "\"clientId\":\"c\",\"realmName\":\"r\",\"identityProvider\":\"p\",\"superCompanyId\":\"s\"}", SSOConfig.class);
        // Depends on SSOConfig comparing by value, with the eight constructor arguments in the
        // same order as the JSON fields.
        assertEquals(new SSOConfig("Go", "i", "#000000", "#FFFFFF", "c", "r", "p", "s"), config);
    }
}
