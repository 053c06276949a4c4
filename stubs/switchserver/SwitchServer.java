/*
 * Stand-in for the maker's switch server, which is not rebuilt: a JDK HttpServer on 127.0.0.1 that
 * answers every request with the word it was started with ("true" unless told otherwise).
 * Run: java stubs/switchserver/SwitchServer.java [port, default 8765] [word, default true]
 */
package switchserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class SwitchServer {
	/** Starts the server; port 0 takes a free one, which getAddress() then tells. */
	public static HttpServer start(int port, String word) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		byte[] body = word.getBytes(StandardCharsets.UTF_8);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		HttpServer server = start(port, args.length > 1 ? args[1] : "true");
		System.out.println("switch server stand-in on " + server.getAddress());
	}
}
