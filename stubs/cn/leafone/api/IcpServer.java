/*
 * Stand-in for the filing-number (ICP 备案) lookup of api.leafone.cn, which can't be reached here:
 * a small HTTP server on this machine answering POST or GET /api/icp?type=6&name=<number> from the
 * records in a JSON data file (icp-records.json beside this file). The app reaches it through the
 * RxHttp stand-in's setting rxhttp.host.api.leafone.cn=http://127.0.0.1:<port>.
 *
 * Reply: {"code":200,"msg":..,"data":{"list":"<JSON text of the matching records>"}}, or
 * "data":null when no record has that number.
 *
 * Run: java -cp <classes>:<gson jar> cn.leafone.api.IcpServer [port [records file]]
 */
package cn.leafone.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class IcpServer {

    public static final String DEFAULT_RECORDS = "stubs/cn/leafone/api/icp-records.json";

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final List<Map<String, String>> records;
    private final AtomicInteger requests = new AtomicInteger();

    private IcpServer(int port, Path recordsFile) throws IOException {
        records = GSON.fromJson(new String(Files.readAllBytes(recordsFile), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/icp", this::handle);
    }

    /** Starts on 127.0.0.1 (port 0: any free port) with the given data file. */
    public static IcpServer start(int port, Path recordsFile) throws IOException {
        IcpServer icp = new IcpServer(port, recordsFile);
        icp.server.start();
        return icp;
    }

    public static IcpServer start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_RECORDS));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the setting rxhttp.host.api.leafone.cn. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Requests answered so far. */
    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        try (InputStream in = exchange.getRequestBody()) {
            while (in.read() != -1) {
                // drain the (empty) form body
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        String name = query(exchange.getRequestURI().getRawQuery()).get("name");
        if (name == null || name.trim().isEmpty()) {
            reply.put("code", 400);
            reply.put("msg", "缺少参数name");
            reply.put("data", null);
        } else {
            List<Map<String, String>> found = new ArrayList<>();
            for (Map<String, String> record : records) {
                if (name.trim().equalsIgnoreCase(record.get("serviceLicence"))) {
                    found.add(record);
                }
            }
            reply.put("code", 200);
            reply.put("msg", found.isEmpty() ? "未查询到备案信息" : "查询成功");
            reply.put("data", found.isEmpty() ? null : listData(GSON.toJson(found)));
        }
        byte[] body = GSON.newBuilder().serializeNulls().create().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> listData(String json) {
        Map<String, String> data = new HashMap<>();
        data.put("list", json);
        return data;
    }

    /**
     * Parameters of a raw query: empty pairs (as in "&&") are skipped, a value may itself hold
     * "=", escapes are read as UTF-8 and a "+" stays a plus.
     */
    static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
        return params;
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        IcpServer icp = start(port, Paths.get(args.length > 1 ? args[1] : DEFAULT_RECORDS));
        System.out.println("ICP lookup stand-in on " + icp.baseUrl()
                + " ; set -Drxhttp.host.api.leafone.cn=" + icp.baseUrl());
    }
}
