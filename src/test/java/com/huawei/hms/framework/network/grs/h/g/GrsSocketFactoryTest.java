/*
 * Runs under Robolectric and checks that the SSLSocketFactory returned by a.a for the test
 * application reports at least one supported cipher suite.
 */
package com.huawei.hms.framework.network.grs.h.g;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.net.ssl.SSLSocketFactory;

@RunWith(RobolectricTestRunner.class)
public class GrsSocketFactoryTest {

    @Test
    public void buildsTlsFactoryFromBundledKeyStore() {
        SSLSocketFactory factory = a.a(RuntimeEnvironment.getApplication());
        assertTrue(factory.getSupportedCipherSuites().length > 0);
    }
}
