// Stand-in (stubs/): starts the local servers that the app reaches through Java's proxy settings
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port> -Dhttp.nonProxyHosts=): the WS_CAROL SOAP service
// (stubs.carol.WsCarol) and the update site serving /Defaillances<TYPE>/Version.xml from its own data.
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import stubs.carol.WsCarol;

public class StandIns
{
	private static HttpServer serveur;

	/** Starts both servers on 127.0.0.1 (port 0: any free port) and gives the port. */
	public static synchronized int start(int port) throws IOException
	{
		stop();
		serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		serveur.createContext("/WS_CAROL_WEB/awws/WS_CAROL.awws", new WsCarol());
		serveur.createContext("/", StandIns::siteMiseAJour);
		serveur.start();
		return serveur.getAddress().getPort();
	}

	public static synchronized void stop()
	{
		if (serveur != null)
			serveur.stop(0);
		serveur = null;
	}

	/** GET /Defaillances<TYPE>/Version.xml (TYPE "" for VL, "PL"): the latest version and its notes. */
	private static void siteMiseAJour(HttpExchange ex) throws IOException
	{
		String chemin = ex.getRequestURI().getPath();
		InputStream in = chemin.matches("/Defaillances[A-Z]*/Version\\.xml") ? StandIns.class.getResourceAsStream("/updates" + chemin) : null;
		byte[] contenu = in == null ? new byte[0] : in.readAllBytes();
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(in == null ? 404 : 200, in == null ? -1 : contenu.length);
		try (OutputStream out = ex.getResponseBody())
		{
			out.write(contenu);
		}
	}
}
