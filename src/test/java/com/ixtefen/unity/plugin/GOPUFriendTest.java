/*
 * Checks the friend calls of GOPUMethods by the exact JSON they send to the GOPUFriends callbacks.
 * Before each test the app is launched and signed in with platform 2, so every result carries
 * "platform":2. The expected data holds four friends, of whom f1a2b3c4 and f9a0b1c2 also count as
 * app friends.
 */
package com.ixtefen.unity.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beetalk.sdk.GGLoginSession;
import com.ixtefen.thumbage.activity.UnityHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GOPUFriendTest {
    @Before
    public void startSignedIn() throws Exception {
        GGLoginSession.clearSession();
        UnityHost.launch(null, null);
        GOPUMethods.getInstance().GOPULoginPlatform(0, 2, "app-key");
    }

    @Test
    public void friendIdsListEveryFriendAndAppFriendIdsThoseWhoPlay() {
        GOPUMethods.getInstance().GOPUFriendIDs();
        assertEquals("{\"platform\":2,\"flag\":0,\"ids\":[{\"FriendID\":\"f1a2b3c4\"},{\"FriendID\":\"f5d6e7f8\"},"
                + "{\"FriendID\":\"f9a0b1c2\"},{\"FriendID\":\"f3d4e5f6\"}]}", UnityHost.lastMessageTo("GOPUFriends._SetFriendResult"));

        // The app-friend list keeps only those two friends, in the same order as the full list.
        GOPUMethods.getInstance().GOPUAppFriendIDs();
        assertEquals("{\"platform\":2,\"flag\":0,\"ids\":[{\"FriendID\":\"f1a2b3c4\"},{\"FriendID\":\"f9a0b1c2\"}]}",
                UnityHost.lastMessageTo("GOPUFriends._SetFriendResult"));
    }

    @Test
    public void friendIdsWithNobodySignedInSendANullMessage() {
        GOPUMethods.getInstance().GOPULogoutPlatform();
        // Even when signed out, each call still answers with the literal "null", so two messages
        // arrive.
        GOPUMethods.getInstance().GOPUFriendIDs();
        GOPUMethods.getInstance().GOPUAppFriendIDs();
        assertEquals(Arrays.asList("null", "null"), UnityHost.messagesTo("GOPUFriends._SetFriendResult"));
    }

    @Test
    public void friendInfoGivesEachAskedFriendInOrder() {
        // The unknown id "nobody" is dropped, and the rest come back in the order asked, f9a0b1c2
        // before f1a2b3c4.
        GOPUMethods.getInstance().GOPUFriendInfo("{\"IDList\":[\"f9a0b1c2\",\"nobody\",\"f1a2b3c4\"]}");
        String info = UnityHost.lastMessageTo("GOPUFriends._SetFriendResult");
        assertTrue(info, info.startsWith("{\"platform\":2,\"flag\":0,\"info\":[{\"openID\":\"f9a0b1c2\",\"nickName\":\"Lin\","));
        assertTrue(info, info.contains("},{\"openID\":\"f1a2b3c4\",\"nickName\":\"Mei\","));
        // Splitting around "openID" gives one more piece than there are matches: three pieces mean
        // two entries.
        assertEquals(2, info.split("openID").length - 1);
    }

    @Test
    public void friendInfoWithAMalformedArgumentSendsNothing() {
        // Unlike the signed-out case, a malformed or empty argument sends no message at all.
        GOPUMethods.getInstance().GOPUFriendInfo("not-json");
        GOPUMethods.getInstance().GOPUFriendInfo("");
        assertTrue(UnityHost.messagesTo("GOPUFriends._SetFriendResult").isEmpty());
    }

    @Test
    public void groupsListTheirMembers() {
        GOPUMethods.getInstance().GOPULoadFriendsGroup();
        // Group results put flag before platform, the reverse of friend results, and the exact
        // string match depends on that order.
        assertEquals("{\"flag\":0,\"platform\":2,\"groups\":[{\"name\":\"Family\",\"ids\":[\"f1a2b3c4\",\"f5d6e7f8\"]},"
                + "{\"name\":\"Guild\",\"ids\":[\"f9a0b1c2\",\"f3d4e5f6\"]}]}", UnityHost.lastMessageTo("GOPUFriends._SetGroupFriends"));

        GOPUMethods.getInstance().GOPULoadAppFriendsGroup();
        // App groups keep the same group names but list only the members who are app friends.
        assertEquals("{\"flag\":0,\"platform\":2,\"groups\":[{\"name\":\"Family\",\"ids\":[\"f1a2b3c4\"]},"
                + "{\"name\":\"Guild\",\"ids\":[\"f9a0b1c2\"]}]}", UnityHost.lastMessageTo("GOPUFriends._SetGroupFriends"));
    }

    @Test
    public void groupFriendsInfoGivesEachAskedFriend() {
        // A one-id list yields a single info entry with that friend's nickname, icon and gender.
        GOPUMethods.getInstance().GOPULoadGroupFriendsInfo("{\"IDList\":[\"f3d4e5f6\"]}");
        assertEquals("{\"flag\":0,\"platform\":2,\"info\":[{\"openID\":\"f3d4e5f6\",\"nickName\":\"Hao\","
                + "\"iconURL\":\"http://cdn.gamesite.example/icons/hao.png\",\"gender\":1}]}", UnityHost.lastMessageTo("GOPUFriends._SetGroupFriendsInfo"));
    }
}
