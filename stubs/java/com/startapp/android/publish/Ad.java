// Stand-in for the StartApp SDK's ad base class, handed to its listeners.
package com.startapp.android.publish;

public class Ad {
}
