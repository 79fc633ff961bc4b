/*
 * Holds failure markers for channel operations: one shared Failed instance, and Closed values that
 * carry the close cause and use only that cause for equals and hashCode.
 */
package app.channel;

public final class ChannelResult<T> {
    /**
     * Closed extends Failed, so an instanceof Failed test matches this shared instance and also
     * any Closed.
     */
    public static final Failed failed = new Failed();

    public static class Failed {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failed {
        public final Throwable cause;

        public Closed(Throwable close) {
            this.cause = close;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Closed && util.Equality.areEqual(this.cause, ((Closed) o).cause);
        }

        @Override
        public int hashCode() {
            Throwable th = this.cause;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder b10 = android.support.v4.media.a_2.g("Closed(");
            b10.append(this.cause);
            b10.append(')');
            return b10.toString();
        }
    }
}
