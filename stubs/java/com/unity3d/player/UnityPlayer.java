// Stand-in for the Unity engine's player class: only holds the current activity, which the host sets.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

    public static Activity currentActivity;
}
