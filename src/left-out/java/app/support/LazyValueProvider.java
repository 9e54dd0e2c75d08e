/*
 * Returns a value chosen by the action code fixed at construction, casting the untyped target to
 * the type that case expects. The cases find a toolbar view in the support screen, read a list,
 * pick one of three splash helpers by device and OS version, or return the constant E_2.a.
 */
package app.support;

import Ob.k_2;

import android.os.Build;

import com.google.android.material.appbar.MaterialToolbar;
import com.telriro.premiumhelper.support.ContactSupportActivity;
import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

import j3.x_2;

import java.util.ArrayList;
import java.util.List;

import sb.E_2;
import sb.j;
import sb.n_2;

import ta.f_2;
import ta.g_2;
import ta.h_2;

public class LazyValueProvider implements Hb.a_2 {

    public final int action;

    public final Object target;

    /**
     * Arguments come as target, then action. A target of the wrong type for the action fails with
     * ClassCastException inside invoke().
     */
    public LazyValueProvider(Object target,int action) {

        this.action=action;
        this.target=target;
    }


    @Override
    public Object invoke() {

        switch (action) {
            case 0:
                int SUPPORT_REQUEST_CODE = ContactSupportActivity.f;

                return (MaterialToolbar) ((ContactSupportActivity)target).findViewById(2131362652);


            case 1:
              n_2 t = (n_2) ((j) ((x_2) target).j_3).getValue();
                List x;
                // Never returns null: a null n_2 or a null b field both give a new empty
                // ArrayList.
                if (t != null && (x = (List) t.b) != null) {
                    return x;
                }
                List h = new ArrayList();
                return h;

            case 2:



                k_2<Object>[] k = PHSplashActivity.i;
              int j=(Build.VERSION.SDK_INT==31||Build.VERSION.SDK_INT==32)?1:0;
                boolean f= "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
                // The manufacturer match wins first (h_2), then SDK 33 and up (g_2), then SDK 31
                // or 32 (h_2), and anything older gets f_2. For example, SDK 32 on another maker
                // gives h_2, and SDK 30 gives f_2.
                if(f) return new h_2((PHSplashActivity) target);
                boolean k2=Build.VERSION.SDK_INT>=33;
                return k2? new g_2((PHSplashActivity) target):j!=0?new h_2((PHSplashActivity) target):new f_2((PHSplashActivity)target);


            // Any action code above 2 lands here. getClass() throws NullPointerException on a null
            // target before E_2.a is returned.
            default:
                ((androidx.room.c_2) target).getClass();
                return E_2.a;
        }


    }
}
