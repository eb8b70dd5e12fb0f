"""A Pusher Channels stand-in (protocol 7) for the backend stand-in: a WebSocket server written by hand
(RFC 6455 handshake and framing: text frames, continuation, ping/pong and close; no extensions or subprotocols).

Clients connect to ws://127.0.0.1:PORT/app/{key}?client=java-client&protocol=7&version=... (any key is accepted)
and get pusher:connection_established. They can send pusher:subscribe / pusher:unsubscribe (public channels;
private-/presence- names are accepted without auth and presence gets no member list), pusher:ping (answered with
pusher:pong) and pusher:pong; anything else is ignored. The host calls publish(channel, event, data) to send an
event to every socket subscribed to the channel; data that is not a string goes out JSON-encoded, as Pusher does.
Python 3.11 standard library only.
"""
import base64, hashlib, itertools, json, re, secrets, socket, struct, sys, threading

GUID = b"258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
ACTIVITY_TIMEOUT = 120           # seconds, sent to clients in pusher:connection_established
MAX_MESSAGE = 1 << 20            # a bigger message closes the socket with 1009
OP_CONT, OP_TEXT, OP_BINARY, OP_CLOSE, OP_PING, OP_PONG = 0x0, 0x1, 0x2, 0x8, 0x9, 0xA

def log(message):
    sys.stderr.write(f"pusher: {message}\n")

class Closed(Exception):
    """Ends a connection; code is sent in the close frame (None = the peer is gone, send nothing)."""
    def __init__(self, code=None, reason=""):
        super().__init__(reason)
        self.code, self.reason = code, reason

class Connection:
    def __init__(self, sock, socket_id):
        self.sock, self.socket_id, self.channels = sock, socket_id, set()
        self.send_lock, self.closed = threading.Lock(), False

    def recv_exact(self, n):
        buf = bytearray()
        while len(buf) < n:
            chunk = self.sock.recv(n - len(buf))
            if not chunk:
                raise Closed()
            buf += chunk
        return bytes(buf)

    def send_frame(self, opcode, payload=b""):
        """One unmasked, final frame (servers never mask)."""
        n = len(payload)
        head = bytes([0x80 | opcode]) + (bytes([n]) if n < 126 else
                                          struct.pack("!BH", 126, n) if n < 65536 else struct.pack("!BQ", 127, n))
        with self.send_lock:
            if self.closed:
                return False
            try:
                self.sock.sendall(head + payload)
                return True
            except OSError:
                self.closed = True
                return False

    def send(self, event, data, channel=None):
        """A Pusher message; data that is not already a string is JSON-encoded into one."""
        message = {"event": event, **({"channel": channel} if channel is not None else {}),
                   "data": data if isinstance(data, str) else json.dumps(data, separators=(",", ":"))}
        return self.send_frame(OP_TEXT, json.dumps(message, ensure_ascii=False).encode())

    def read_frame(self):
        """(fin, opcode, payload) of one client frame; client frames must be masked."""
        b0, b1 = self.recv_exact(2)
        fin, rsv, opcode, masked, n = b0 & 0x80, b0 & 0x70, b0 & 0x0F, b1 & 0x80, b1 & 0x7F
        if rsv or not masked:
            raise Closed(1002, "reserved bits set" if rsv else "client frames must be masked")
        if opcode >= 0x8 and (not fin or n > 125):
            raise Closed(1002, "bad control frame")
        if n >= 126:
            n = struct.unpack("!H" if n == 126 else "!Q", self.recv_exact(2 if n == 126 else 8))[0]
        if n > MAX_MESSAGE:
            raise Closed(1009, "message too big")
        mask, data = self.recv_exact(4), self.recv_exact(n)
        return fin, opcode, bytes(b ^ mask[i & 3] for i, b in enumerate(data))

    def read_message(self):
        """The next complete text message; control frames in between are answered here."""
        parts, kind = [], None
        while True:
            fin, opcode, payload = self.read_frame()
            if opcode == OP_PING:
                self.send_frame(OP_PONG, payload)
            elif opcode == OP_PONG:
                pass
            elif opcode == OP_CLOSE:
                code = struct.unpack("!H", payload[:2])[0] if len(payload) >= 2 else 1000
                raise Closed(code if code in (1000, 1001) or 3000 <= code < 5000 else 1000, "closed by client")
            elif opcode in (OP_TEXT, OP_BINARY) and kind is None or opcode == OP_CONT and kind is not None:
                kind, parts = (kind or opcode), parts + [payload]
                if sum(map(len, parts)) > MAX_MESSAGE:
                    raise Closed(1009, "message too big")
                if fin:
                    if kind == OP_BINARY:
                        raise Closed(1003, "only text messages are supported")
                    try:
                        return b"".join(parts).decode("utf-8")
                    except UnicodeDecodeError:
                        raise Closed(1007, "invalid UTF-8")
            else:
                raise Closed(1002, f"unexpected opcode {opcode}")

class PusherServer:
    """A threaded Pusher endpoint on host:port (0 = a free port); start() returns at once."""
    def __init__(self, host="127.0.0.1", port=0):
        self.listener = socket.create_server((host, port))
        self.host, self.port = host, self.listener.getsockname()[1]
        self.url = f"ws://{host}:{self.port}/"
        self.lock, self.connections, self.ids = threading.Lock(), set(), itertools.count(1)

    def start(self):
        threading.Thread(target=self.accept_loop, name="pusher-accept", daemon=True).start()
        return self

    def accept_loop(self):
        while True:
            try:
                sock, _ = self.listener.accept()
            except OSError:
                return
            threading.Thread(target=self.serve, args=(sock,), daemon=True).start()

    def publish(self, channel, event, data):
        """Sends the event to every socket subscribed to channel; returns how many sockets got it."""
        with self.lock:
            targets = [c for c in self.connections if channel in c.channels]
        sent = sum(c.send(event, data, channel) for c in targets)
        log(f"{event} on {channel} -> {sent} socket(s)")
        return sent

    def subscriptions(self):
        """channel -> number of subscribed sockets."""
        with self.lock:
            return {ch: sum(ch in c.channels for c in self.connections)
                    for ch in sorted({ch for c in self.connections for ch in c.channels})}

    def handshake(self, sock):
        """Reads the HTTP upgrade request and answers 101; False (after an HTTP error) when it is not one."""
        raw = b""
        while b"\r\n\r\n" not in raw:
            chunk = sock.recv(4096)
            if not chunk or len(raw) > 16384:
                return False
            raw += chunk
        lines = raw.split(b"\r\n\r\n")[0].decode("latin-1").split("\r\n")
        request, headers = lines[0].split(" "), {}
        for line in lines[1:]:
            name, _, value = line.partition(":")
            headers[name.strip().lower()] = value.strip()
        def fail(status, extra=""):
            body = status.encode()
            sock.sendall(f"HTTP/1.1 {status}\r\nContent-Type: text/plain\r\nContent-Length: {len(body)}\r\n"
                         f"Connection: close\r\n{extra}\r\n".encode() + body)
            return False
        if len(request) != 3 or request[0] != "GET" or not re.fullmatch(r"/app/[^/?]+(\?.*)?", request[1]):
            return fail("404 Not Found")
        key = headers.get("sec-websocket-key", "")
        try:
            key_ok = len(base64.b64decode(key, validate=True)) == 16
        except ValueError:
            key_ok = False
        if ("websocket" not in headers.get("upgrade", "").lower() or "upgrade" not in headers.get("connection", "").lower()
                or not key_ok):
            return fail("400 Bad Request")
        if headers.get("sec-websocket-version") != "13":
            return fail("426 Upgrade Required", "Sec-WebSocket-Version: 13\r\n")
        accept = base64.b64encode(hashlib.sha1(key.encode() + GUID).digest()).decode()
        sock.sendall(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                      f"Sec-WebSocket-Accept: {accept}\r\n\r\n").encode())
        log(f"connect {request[1]}")
        return True

    def serve(self, sock):
        conn = Connection(sock, f"{next(self.ids)}.{secrets.randbelow(10**6)}")
        try:
            if not self.handshake(sock):
                return
            with self.lock:
                self.connections.add(conn)
            conn.send("pusher:connection_established",
                      {"socket_id": conn.socket_id, "activity_timeout": ACTIVITY_TIMEOUT})
            while True:
                self.handle(conn, conn.read_message())
        except Closed as closed:
            if closed.code is not None:
                conn.send_frame(OP_CLOSE, struct.pack("!H", closed.code) + closed.reason.encode()[:100])
        except (OSError, ValueError, IndexError):
            pass
        finally:
            with self.lock:
                self.connections.discard(conn)
            conn.closed = True
            sock.close()

    def handle(self, conn, text):
        try:
            message = json.loads(text)
            event, data = message.get("event"), message.get("data")
            data = json.loads(data) if isinstance(data, str) and data.strip() else data
        except (ValueError, AttributeError):
            return log(f"{conn.socket_id}: ignored non-JSON message")
        channel = data.get("channel") if isinstance(data, dict) else None
        if event == "pusher:ping":
            conn.send("pusher:pong", {})
        elif event == "pusher:subscribe" and isinstance(channel, str) and channel:
            with self.lock:
                conn.channels.add(channel)
            conn.send("pusher_internal:subscription_succeeded", {}, channel)
            log(f"{conn.socket_id} subscribed to {channel}")
        elif event == "pusher:unsubscribe" and isinstance(channel, str):
            with self.lock:
                conn.channels.discard(channel)
            log(f"{conn.socket_id} unsubscribed from {channel}")
