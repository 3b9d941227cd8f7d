// Stand-in for MobTech's local notification: it only holds what it is set to, for MobPush.
package com.mob.pushsdk;

public class MobPushLocalNotification {
  String title;
  String content;
  boolean voice;
  int notificationId;
  long timestamp;
  String notifySound;

  public void setTitle(String title) {
    this.title = title;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setVoice(boolean voice) {
    this.voice = voice;
  }

  public void setNotificationId(int notificationId) {
    this.notificationId = notificationId;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setNotifySound(String notifySound) {
    this.notifySound = notifySound;
  }
}
