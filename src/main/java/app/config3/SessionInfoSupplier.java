/*
 * Implements ab.a_2. Each call to b builds a new f0_2 from the output of m0_2.M, applied to one of
 * three credential coroutines chosen by kind.
 */
package app.config3;

import ba.m0_2;

public final class SessionInfoSupplier implements ab.a_2 {
    public final int kind;
    public final CredentialsViewModel source;

    public SessionInfoSupplier(CredentialsViewModel credentialsViewModel, int kind) {
        this.kind = kind;
        this.source = credentialsViewModel;
    }

    /**
     * Every call creates a new coroutine and a new holder, and nothing is cached between calls.
     */
    @Override
    public final Object b() {
        int kind = this.kind;
        CredentialsViewModel credentialsViewModel = this.source;
        // kind selects which stored credential the LiveData reads
        switch (kind) {
            case 0:
                return new androidx.lifecycle.f0_2(m0_2.M(new ReadUsernameCoroutine(credentialsViewModel, null)));
            case 1:
                return new androidx.lifecycle.f0_2(m0_2.M(new ReadPasswordCoroutine(credentialsViewModel, null)));
            // Any kind other than 0 or 1, including negative values, leads to the uuid read.
            default:
                return new androidx.lifecycle.f0_2(m0_2.M(new ReadUuidCoroutine(credentialsViewModel, null)));
        }
    }

}
