// Stand-in for the app's own server, which is not in this project: the pages that HttpUtil and
// SyncUtil call, on the JDK's com.sun.net.httpserver. Submitted records live in memory; the articles
// come from articles.txt beside this file. Start it from the project's root:
//   java stubs/server/QingGongServer.java [port]   (port 8080 by default, as R.string.url names)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QingGongServer {
	/** Each page's rows as JSON objects, row i holding id i+1: "view" the records, else the articles. */
	final Map<String, List<String>> pages = new HashMap<>();
	final HttpServer server;

	public QingGongServer(int port) throws IOException {
		pages.put("view", new ArrayList<>());
		for (String line : Files.readAllLines(Paths.get("stubs/server/articles.txt"))) {
			String[] cells = line.split("\t");
			List<String> rows = pages.computeIfAbsent(cells[0], kind -> new ArrayList<>());
			rows.add("{\"id\":" + (rows.size() + 1) + ",\"title\":" + quote(cells[1]) + ",\"content\":" + quote(cells[2]) + "}");
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/qinggong/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** submit.php stores a record and answers its id; a page answers its rows above maxid; anything else, nothing. */
	void handle(HttpExchange exchange) throws IOException {
		Map<String, Integer> query = new HashMap<>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			String[] keyValue = pair.split("=", 2);
			query.put(keyValue[0], Integer.parseInt(keyValue[1]));
		}
		String page = exchange.getRequestURI().getPath().substring("/qinggong/".length()).replace(".php", "");
		String body = "";
		if (page.equals("submit")) {
			List<String> records = pages.get("view");
			records.add(String.format("{\"id\":%d,\"age\":%d,\"month\":%d,\"sex\":%d,\"result\":%d}", records.size() + 1,
					query.get("age"), query.get("month"), query.get("sex"), query.get("result")));
			body = String.valueOf(records.size());
		} else if (pages.containsKey(page)) {
			List<String> rows = pages.get(page);
			List<String> above = rows.subList(Math.min(query.get("maxid"), rows.size()), rows.size());
			body = above.isEmpty() ? "" : "[" + String.join(",", above) + "]";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	public static void main(String[] args) throws IOException {
		QingGongServer server = new QingGongServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("QingGongServer listening on port " + server.getPort());
	}
}
