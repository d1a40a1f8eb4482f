// Stand-in for the social service's result types (the service is not rebuilt here).
package com.beetalk.sdk.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class DataModel {
    public static class UserInfo {
        public String openID;
        public String nickName;
        public String iconURL;
        public int gender;
    }

    public static class UserInfoRet {
        public int flag;
        public int platform;
        public String openID;
    }

    public static class FriendIDsRet {
        public int flag;
        public int platform;
        public Vector<String> ids;
    }

    public static class FriendsInfoRet {
        public int flag;
        public int platform;
        public Vector<UserInfo> info = new Vector<UserInfo>();
    }

    public static class FriendGroup {
        public String name;
        public List<String> ids = new ArrayList<String>();
    }

    public static class FriendGroupsRet {
        public int flag;
        public int platform;
        public List<FriendGroup> groups = new ArrayList<FriendGroup>();
    }

    public static class GroupFriendsInfoRet {
        public int flag;
        public int platform;
        public List<UserInfo> info = new ArrayList<UserInfo>();
    }
}
