package eu.selvinia.client;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class LoginSmokeTest extends AppTestBase {
    @Test
    public void logsIn() {
        MainScreenActivity main = openAccountList();
        assertTrue(main != null);
    }
}
