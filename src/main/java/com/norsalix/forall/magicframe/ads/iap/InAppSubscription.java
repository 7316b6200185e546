/*
 * Builds the billing connector for the three subscription product ids and exposes, as LiveData,
 * whether its billing client connected.
 */
package com.norsalix.forall.magicframe.ads.iap;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.limurse.iap.BillingClientConnectionListener;
import com.limurse.iap.IapConnector;

import java.util.Arrays;
import java.util.List;

public class InAppSubscription  {

    private IapConnector iapConnector;

    public InAppSubscription() {
    }


    private List nonConsumablesList = Arrays.asList("");
    private List consumablesList = Arrays.asList("");
    private List subsList = Arrays.asList("weeklysubscription","monthlysubscription","threemonthssubscription");


    /**
     * Stays unset until the first connection report, so observers first receive a value once the
     * connector reports.
     */
    public MutableLiveData<Boolean> isBillingClientConnected = new MutableLiveData<>();

    /**
     * Each call builds a new connector and attaches a fresh listener, replacing the connector held
     * by the field.
     */
    public IapConnector getIapConnector(Context context) {
        iapConnector = CreateIapConn(context);
        iapConnector.addBillingClientConnectionListener(new BillingClientConnectionListener() {
            @Override
            public void onConnected(boolean status, int billingResponseCode) {
                isBillingClientConnected.setValue(status);
            }
        });
        return iapConnector;
    }

    private IapConnector CreateIapConn(Context context) {
        return new IapConnector(
                context,
                nonConsumablesList, consumablesList, subsList,
                "YOUR_BASE64_LICENSE_KEY",
                true
        );
    }


}
