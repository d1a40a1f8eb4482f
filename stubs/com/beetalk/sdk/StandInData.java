// Reads the data file that the sign-in, social and billing stand-ins serve from: the signed-in
// account's friends and the payment channels. stubs/platform-data.json unless the system property
// stubs.data names another.
package com.beetalk.sdk;

import com.beetalk.sdk.data.DataModel;
import com.google.gson.Gson;
import com.ixtefen.pay.android.data.GGPayment;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class StandInData {
    public List<Friend> friends = new ArrayList<Friend>();
    public List<GGPayment.PaymentChannel> paymentChannels = new ArrayList<GGPayment.PaymentChannel>();

    public static class Friend {
        public DataModel.UserInfo info;
        public String group;
        public boolean playsApp;
    }

    public static StandInData read() {
        String path = System.getProperty("stubs.data", "stubs/platform-data.json");
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, StandInData.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stand-ins' data file " + path, e);
        }
    }
}
