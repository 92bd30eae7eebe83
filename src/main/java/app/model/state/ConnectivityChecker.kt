package app.model.state

import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.Callable

// Checks reachability by opening a socket to a public DNS server; the system properties
// orderflow.probe.host and orderflow.probe.port point it elsewhere
object ConnectivityChecker : Callable<Boolean> {
    /**
     * Returns true if a TCP connection to the probe port (53 by default) opens within 3000 ms,
     * otherwise false.
     */
    override fun call(): Boolean {
        val socket = Socket()
        return try {
            socket.connect(InetSocketAddress(System.getProperty("orderflow.probe.host", "8.8.8.8"), Integer.getInteger("orderflow.probe.port", 53)), 3000)
            true
        } catch (e: Exception) {
            // The socket is closed here and again in finally; closing twice has no further effect.
            socket.close()
            false
        } finally {
            socket.close()
        }
    }
}
