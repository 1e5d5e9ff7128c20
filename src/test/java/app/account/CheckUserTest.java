/*
 * Runs AccountChecker.checkAccount against a local CheckUserServer opened on port 0, so the system
 * picks a free port. It checks three outcomes: a known user is read into CheckUserModel, a check
 * cancelled while nothing listens ends cancelled, and an unknown user becomes a failure.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.http.RetryClient;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;

import server.CheckUserServer;

/** J10's account check: GET {url}/check/{user}?deviceId= read into CheckUserModel and its template. */
public class CheckUserTest {

    /**
     * Blocks on the suspend checkAccount with runBlocking so each test reads a plain result; every
     * request sends the device id "device-1".
     */
    private static CheckUserModel check(AccountChecker checker, String url, String user) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> checker.checkAccount(url, user, "device-1", continuation));
    }

    @Test
    public void accountFromTheEndpointFillsTheTemplate() throws Exception {
        try (CheckUserServer server = new CheckUserServer(0,
                new CheckUserServer.Account("alice", "2030-01-31", 7, 1, 2))) {
            CheckUserModel model = check(new AccountChecker(new RetryClient()), server.url(), "alice");

            // Account takes name, date, days, count and limit, while the model takes name, count,
            // limit, date and days, so the values match by field: count 1, limit 2, days 7.
            assertEquals(new CheckUserModel("alice", 1, 2, "2030-01-31", 7), model);
            // Numbers are padded to two digits; a text without placeholders is kept as it is.
            assertEquals("alice 01/02 until 2030-01-31 (07 days)",
                    model.fillTemplate("{username} {count_connections}/{limit_connections} until {expiration_date} ({expiration_days} days)"));
            assertEquals("plain", model.fillTemplate("plain"));
        }
    }

    @Test
    public void cancelledCheckEndsCancelledNotFailed() throws Exception {
        String url;
        // The server is closed as soon as its url is read, so the later check targets a port where
        // nothing listens.
        try (CheckUserServer server = new CheckUserServer(0, new CheckUserServer.Account("alice", "x", 1, 0, 1))) {
            url = server.url();
        }
        // Nothing answers, so the check waits to try again when it is cancelled.
        Deferred<CheckUserModel> check = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new AccountChecker(new RetryClient()).checkAccount(url, "alice", "device-1", continuation));
        // The pause lets the check reach its wait before cancel, and the assertion then requires
        // the completion cause to be a CancellationException rather than a connection error.
        Thread.sleep(200);
        check.cancel(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> check.join(continuation));
        assertTrue(String.valueOf(check.getCompletionExceptionOrNull()), check.getCompletionExceptionOrNull() instanceof CancellationException);
    }

    @Test
    public void unknownUserGivesTheCheckFailure() throws Exception {
        try (CheckUserServer server = new CheckUserServer(0, new CheckUserServer.Account("alice", "x", 1, 0, 1))) {
            check(new AccountChecker(new RetryClient()), server.url(), "bob");
            fail("an unknown user must not be read as an account");
        } catch (RuntimeException e) {
            // Only the message prefix is compared. fail throws an AssertionError, which this catch
            // does not take, so a check that succeeds still fails the test.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Não conseguimos carregar os dados."));
        }
    }
}
