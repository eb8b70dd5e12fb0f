#!/usr/bin/env python3
"""Stand-in backend for the Hubbard app: the WHUB station's WordPress site (/wp-json/...) and its
listener API, HLL (/hll/...), plus placeholder media files (/media/...), all on one local server, and a Pusher
Channels stand-in for now-playing events (pusher.py) on a second port.

Start:  python3 stubs/backend/server.py --port 8787 --ws-port 8788      (0 picks a free port; --ws-port defaults to 0)
It binds 127.0.0.1 only, prints exactly one line "listening on http://127.0.0.1:PORT/ pusher ws://127.0.0.1:WSPORT/"
and serves until killed. Pusher events are sent through /stub/pusher/..., soundbar edits through /stub/soundbar,
and /stub/feedback lists the feedback received (see the stand-in controls below).
Seed content is read from seed.json next to this file ({{base}} placeholders become this server's address).
All state (accounts, sessions, likes, reward entries, notification state, listen records, poll votes, feedback,
uploads, songs played through /stub/pusher/next-song, soundbar edits) is kept in memory only and lost on exit.
Python 3.11 standard library only.
"""
import argparse, base64, copy, hashlib, json, math, mimetypes, os, re, secrets, sys, threading, time, traceback, uuid
from datetime import date, datetime, timedelta, timezone
from http.cookies import CookieError, SimpleCookie
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit
from zoneinfo import ZoneInfo
import pusher

HERE = os.path.dirname(os.path.abspath(__file__))
MEDIA_DIR = os.path.join(HERE, "media")
SESSION_COOKIE, GUEST_COOKIE, TOKEN_TTL = "hll_session", "hll_uuid", 3600
MEMBERS_ONLY_HTML = "<p>This content is for WHUB Insiders. Sign in with a membership to read it.</p>"
USER_KEYS = ("id uuid email nickName firstName lastName photo address city state zip phone dateOfBirth gender "
             "listenedToday listenedWeek listenedMonth listenedAll rankingAllTime rankingThisWeek likedArtists "
             "likedTracks createdAt eligibleForRewards optInFields notificationCategoryFields "
             "pushNotificationCategoryFields").split()
PROFILE_KEYS = ("firstName", "lastName", "dateOfBirth", "email", "phone", "address", "city", "state", "zip")
MEDIA_TYPES = {".m3u8": "application/vnd.apple.mpegurl", ".mp3": "audio/mpeg", ".wav": "audio/wav"}

class ApiError(Exception):
    """An error answer: an HLL failure envelope or a WordPress-style error object."""
    def __init__(self, status, message, code="rest_invalid_param"):
        super().__init__(message)
        self.status, self.message, self.code = status, message, code

def bad(message):
    return ApiError(400, message)

def missing(message, code="rest_not_found"):
    return ApiError(404, message, code)

class Raw:
    """A non-JSON answer (media files)."""
    def __init__(self, body, ctype, status=200, headers=None):
        self.body, self.ctype, self.status, self.headers = body, ctype, status, headers or {}

# --- Seed loading and JSON helpers ------------------------------------------------------------------------------

def resolve(value, base, now):
    """Fills in {{base}}, {{date:N}} and whole-string {{ts:N}} placeholders, keys included; {{utcdate:M}} and
    {{utctime:M}} are the UTC date and "HH:MM" M minutes from now (a promo code slot open at start-up)."""
    if isinstance(value, dict):
        return {resolve(k, base, now): resolve(v, base, now) for k, v in value.items() if k != "_comment"}
    if isinstance(value, list):
        return [resolve(v, base, now) for v in value]
    if not isinstance(value, str):
        return value
    if m := re.fullmatch(r"\{\{ts:(-?\d+)\}\}", value):
        return int(now) + int(m.group(1))
    value = value.replace("{{base}}", base)
    value = re.sub(r"\{\{utc(date|time):(-?\d+)\}\}", lambda g: (datetime.fromtimestamp(now, timezone.utc) + timedelta(
        minutes=int(g.group(2)))).strftime("%Y-%m-%d" if g.group(1) == "date" else "%H:%M"), value)
    return re.sub(r"\{\{date:(-?\d+)\}\}", lambda g: (date.today() + timedelta(days=int(g.group(1)))).isoformat(), value)

def public(value):
    """Drops server-only keys (leading underscore) before anything is sent."""
    if isinstance(value, dict):
        return {k: public(v) for k, v in value.items() if not k.startswith("_")}
    return [public(v) for v in value] if isinstance(value, list) else value

def utc_stamp(dt=None):
    return (dt or datetime.now(timezone.utc)).strftime("%Y-%m-%dT%H:%M:%S+0000")

def need(body, key, kind=str):
    """A required body field of the given type; 400 "Missing field: key." when absent or blank."""
    value = body.get(key)
    if value is None or (isinstance(value, str) and not value.strip()):
        raise bad(f"Missing field: {key}.")
    if not isinstance(value, kind) or (kind is int and isinstance(value, bool)):
        raise bad(f"Invalid value for {key}.")
    return value

def optional_str(body, key):
    value = body.get(key)
    if value is not None and not isinstance(value, str):
        raise bad(f"Invalid value for {key}.")
    return value.strip() if value else None

class State:
    """Everything the server knows; one lock is held around every request."""
    def __init__(self, seed, base):
        self.lock, self.base, self.s = threading.RLock(), base, seed
        self.users = {u["id"]: u for u in seed.pop("users")}
        self.sessions = {}       # session id -> {"user_id"}
        self.tokens = {}         # sso token -> (session id, expiry)
        self.guests = set()      # non-logged-in uuids handed out by ping
        self.recovery = {}       # email -> emailed recovery code
        self.reward_state = {}   # (user id, reward id) -> entries, achieved, chosen times, notify flag, promo slots
        self.notif_state = {}    # owner -> notification id -> {"clicked"/"seen"/"viewed": "yes", "deleted": True}
        self.listens, self.devices, self.submissions = [], [], []
        self.uploads = {}        # file name -> (content type, bytes)
        self.next_id = 5000
        self.timelines = {}      # stream ("" = main) -> its song timeline, newest first (seeded songs + next-song ones)
        self.rotation = {}       # stream -> how many songs /stub/pusher/next-song has played
        self.pusher = None       # the pusher.PusherServer, set in main()
        self.track_likes = {t["cut_id"]: t.get("likes") or 0 for t in seed["timeline"]}
        self.tracks = {t["cut_id"]: {"id": t["cut_id"], "title": t["data"]["title"],
                                     "artist_ids": [a["id"] for a in t["data"]["metadata"]["artists"] or []]}
                       for t in seed["timeline"]}
        self.votes = {p["id"]: [{"id": self.new_id(), "values": {str(p["field"]["id"]): choice}}
                                for choice, n in p.get("_votes", {}).items() for _ in range(n)]
                      for p in self.polls().values()}

    def new_id(self):
        self.next_id += 1
        return self.next_id

    def timeline(self, stream):
        return self.timelines.setdefault(stream or "", copy.deepcopy(self.s["timeline"]))

    def polls(self):
        polls = self.s["feedback"]["polls"]
        return {p["id"]: p for p in polls["live_polls"] + polls["archived_polls"]}

    def user_by_email(self, email):
        email = (email or "").strip().lower()
        return next((u for u in self.users.values() if u["email"].lower() == email), None)

    def end_session(self, sid):
        self.sessions.pop(sid, None)
        for token in [t for t, (s, _) in self.tokens.items() if s == sid]:
            del self.tokens[token]

    def user_for_token(self, token):
        sid, expiry = self.tokens.get(token or "", (None, 0))
        sess = self.sessions.get(sid) if expiry >= time.time() else None
        return self.users.get(sess["user_id"]) if sess else None

S = None  # the State, set in main()

# --- Requests ---------------------------------------------------------------------------------------------------

class Request:
    def __init__(self, handler, method):
        parts = urlsplit(handler.path)
        self.method, self.path, self.headers = method, unquote(parts.path), handler.headers
        self.query = {k: v[-1] for k, v in parse_qs(parts.query, keep_blank_values=True).items()}
        if "chunked" in (handler.headers.get("Transfer-Encoding") or "").lower():
            self.body = read_chunked(handler.rfile)   # OkHttp streams multipart uploads of unknown length chunked
        else:
            length = int(handler.headers.get("Content-Length") or 0)
            self.body = handler.rfile.read(length) if length > 0 else b""
        try:
            self.cookies = {k: m.value for k, m in SimpleCookie(handler.headers.get("Cookie", "")).items()}
        except CookieError:
            self.cookies = {}
        self.set_cookies, self.extra_headers = [], {}

    def json(self):
        try:
            data = json.loads(self.body) if self.body.strip() else {}
        except ValueError:
            data = None
        if not isinstance(data, dict):
            raise bad("The request body must be a JSON object.")
        return data

    def form(self):
        """(fields, files) of a form-urlencoded or multipart body."""
        ctype = self.headers.get("Content-Type", "")
        if ctype.lower().startswith("multipart/"):
            return parse_multipart(self.body, ctype)
        return {k: v[-1] for k, v in parse_qs(self.body.decode("utf-8", "replace"), keep_blank_values=True).items()}, []

def read_chunked(rfile):
    out = bytearray()
    while size := int(rfile.readline().split(b";")[0].strip() or b"0", 16):
        out += rfile.read(size)
        rfile.readline()
    while rfile.readline() not in (b"\r\n", b"\n", b""):
        pass
    return bytes(out)

def parse_multipart(body, ctype):
    if not (m := re.search(r'boundary="?([^";]+)"?', ctype)):
        raise bad("The multipart body has no boundary.")
    fields, files = {}, []
    for chunk in body.split(b"--" + m.group(1).encode())[1:]:
        if chunk.startswith(b"--"):
            break
        head, _, data = chunk[2:].partition(b"\r\n\r\n")
        data, head = (data[:-2] if data.endswith(b"\r\n") else data), head.decode("utf-8", "replace")
        name, filename = re.search(r'\bname="([^"]*)"', head), re.search(r'\bfilename="([^"]*)"', head)
        part_type = re.search(r"(?im)^content-type:\s*([^\s;]+)", head)
        if filename:
            files.append({"field": name and name.group(1), "filename": filename.group(1), "data": data,
                          "type": part_type.group(1) if part_type else "application/octet-stream"})
        elif name:
            fields[name.group(1)] = data.decode("utf-8", "replace")
    return fields, files

def paginate(req, items, default=10, size_key="per_page"):
    """WordPress-style paging (page is 1-based); a page past the end is []."""
    try:
        per_page, page = int(req.query.get(size_key, default)), int(req.query.get("page", 1))
    except ValueError:
        raise bad(f"{size_key} and page must be integers.")
    if not 1 <= per_page <= 100 or page < 1:
        raise bad(f"{size_key} must be between 1 and 100 and page at least 1.")
    req.extra_headers.update({"X-WP-Total": str(len(items)), "X-WP-TotalPages": str(math.ceil(len(items) / per_page))})
    return items[(page - 1) * per_page: page * per_page]

def id_set(value):
    try:
        return {int(x) for x in str(value).split(",") if x.strip()}
    except ValueError:
        raise bad("Ids must be comma-separated integers.")

# --- Listeners, sessions and tokens -----------------------------------------------------------------------------

def session_user(req, required=True):
    """The listener of the hll_session cookie; 401 "Please sign in." when required and absent."""
    sess = S.sessions.get(req.cookies.get(SESSION_COOKIE, ""))
    user = S.users.get(sess["user_id"]) if sess else None
    if required and user is None:
        raise ApiError(401, "Please sign in.", "rest_not_logged_in")
    return user

def wp_listener(req):
    """The listener behind a WordPress request: a Bearer SSO token (or the app's SSO cookie)."""
    auth = req.headers.get("Authorization", "")
    if auth.lower().startswith("bearer "):
        return S.user_for_token(auth[7:].strip())
    return S.user_for_token(req.cookies.get(S.s["app_config"].get("hll-listener-accounts-sso-cookie-name", "")))

def is_member(user):
    return bool(user and (user.get("_account") or {}).get("current_memberships"))

def start_session(req, user):
    sid = secrets.token_urlsafe(24)
    S.sessions[sid] = {"user_id": user["id"]}
    req.set_cookies.append(f"{SESSION_COOKIE}={sid}; Path=/; HttpOnly")

def make_token(sid, user):
    """A JWT-shaped random token (the app reads its exp) bound to the session."""
    exp = int(time.time()) + TOKEN_TTL
    b64 = lambda obj: base64.urlsafe_b64encode(json.dumps(obj).encode()).rstrip(b"=").decode()
    token = ".".join([b64({"alg": "HS256", "typ": "JWT"}), b64({"sub": user["uuid"], "email": user["email"],
                      "iat": exp - TOKEN_TTL, "exp": exp, "jti": secrets.token_hex(8)}), secrets.token_urlsafe(32)])
    S.tokens[token] = (sid, exp)
    return token

def level(seconds, steps):
    """Listener level key (AppConfig hll-listener-levels label, hyphenated) for a number of seconds listened."""
    return "" if seconds <= 0 else next((label for limit, label in steps if seconds >= limit), "casual-listener")

def stats(user):
    out = {k: user[k] if user else 0 for k in ("listenedToday", "listenedWeek", "listenedMonth", "listenedAll")}
    out["rankingAllTime"] = level(out["listenedAll"], ((300000, "super-fan"), (60000, "loyal-listener")))
    out["rankingThisWeek"] = level(out["listenedWeek"], ((18000, "super-fan"), (3600, "loyal-listener")))
    return out

def add_seconds(user, seconds):
    """The listening counts are seconds, as the app shows them (minutes under an hour, else hours)."""
    for key in ("listenedToday", "listenedWeek", "listenedMonth", "listenedAll"):
        user[key] += seconds

LISTENED = {"daily": "listenedToday", "weekly": "listenedWeek", "monthly": "listenedMonth", "alltime": "listenedAll"}

def next_reward(user):
    """The listener's next listening reward: the first of the time-based ones (hours in seconds) not yet achieved."""
    return next((copy.deepcopy(r) for r in S.s["rewards"] if r["type"] in LISTENED and r.get("hours")
                 and user[LISTENED[r["type"]]] < r["hours"] and not r["achieved"]
                 and not S.reward_state.get((user["id"], r["id"]), {}).get("achieved")), None)

def user_response(user):
    merged = dict(user, **stats(user))
    return {"user": {k: copy.deepcopy(merged.get(k)) for k in USER_KEYS},
            "liked_tracks": [{"track": t} for t in user["likedTracks"]],
            "liked_artists": [{"artist": a} for a in user["likedArtists"]], "reward": next_reward(user)}

def date_of_birth(value):
    """The app sends MM/DD/YYYY; the API answers yyyy-MM-dd'T'HH:mm:ssZ."""
    if not value:
        return None
    for fmt in ("%m/%d/%Y", "%Y-%m-%d", "%Y-%m-%dT%H:%M:%S%z"):
        try:
            return utc_stamp(datetime.strptime(value.strip(), fmt).replace(tzinfo=timezone.utc))
        except ValueError:
            pass
    raise bad("Please enter your date of birth as MM/DD/YYYY.")

def gender(value):
    if value not in (None, "", "female", "male", "other"):
        raise bad("Invalid value for gender.")
    return value or None

def category_fields(value, key):
    """A [{key, value: bool}] list (opt-ins, notification categories) or None."""
    if value is None:
        return None
    if not isinstance(value, list) or not all(isinstance(f, dict) and isinstance(f.get("key"), str)
                                              and isinstance(f.get("value"), bool) for f in value):
        raise bad(f"Invalid value for {key}.")
    return [{"key": f["key"], "value": f["value"]} for f in value]

def check_password(password, confirm=None):
    if len(password) < 6:
        raise bad("Your password must be at least 6 characters.")
    if confirm is not None and confirm != password:
        raise bad("The passwords don't match.")

def create_user(reg, photo=None):
    """A new listener from a UserRegistration body."""
    first, last, email = need(reg, "first_name").strip(), need(reg, "last_name").strip(), need(reg, "email").strip()
    password, zip_code = need(reg, "password"), need(reg, "zip").strip()
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise bad("Please enter a valid email address.")
    if S.user_by_email(email):
        raise bad("An account with this email address already exists.")
    check_password(password)
    config = S.s["app_config"]
    defaults = lambda key: [{"key": c["key"], "value": c["default"] == "on"} for c in config.get(key) or []]
    user = {"id": max(S.users, default=1000) + 1, "uuid": str(uuid.uuid4()), "email": email, "_password": password,
            "nickName": first, "firstName": first, "lastName": last, "photo": photo,
            "address": optional_str(reg, "address"), "city": optional_str(reg, "city"),
            "state": optional_str(reg, "state"), "zip": zip_code, "phone": optional_str(reg, "phone"),
            "dateOfBirth": date_of_birth(optional_str(reg, "date_of_birth")), "gender": gender(reg.get("gender")),
            "listenedToday": 0, "listenedWeek": 0, "listenedMonth": 0, "listenedAll": 0,
            "likedArtists": [], "likedTracks": [], "createdAt": utc_stamp(), "eligibleForRewards": True,
            "optInFields": category_fields(reg.get("opt_in_fields"), "opt_in_fields")
            or [{"key": b["opt-in-key"], "value": b["opt-in-default"] == "on"}
                for b in config.get("hll-opt-in-boxes") or []],
            "notificationCategoryFields": defaults("hll-notification-categories"),
            "pushNotificationCategoryFields": defaults("hll-push-notification-categories"),
            "_account": None, "_social": []}
    S.users[user["id"]] = user
    return user

# --- WordPress content ------------------------------------------------------------------------------------------

def by_date(items, key):
    return sorted(items, key=lambda x: x[key], reverse=True)

def find(items, key, value, message, code="rest_post_invalid_id"):
    found = next((x for x in items if x[key] == value), None)
    if found is None:
        raise missing(message, code)
    return found

def post_out(post, viewer):
    """Restricted (members-only) posts lose their content unless a member's token came with the request; to a member
    they are not restricted (meta.restricted false), so the app shows them without its members-only gate."""
    out = copy.deepcopy(post)
    if (post.get("meta") or {}).get("restricted"):
        if is_member(viewer):
            out["meta"]["restricted"] = False
        else:
            out["content"] = {"rendered": MEMBERS_ONLY_HTML}
    return out

def episode_out(episode, viewer):
    """A members-only episode loses its audio unless a member's token came with the request; for a member it
    is not restricted (the app reads "restricted" as "this listener has no access")."""
    out = copy.deepcopy(episode)
    if episode["meta"].get("restricted"):
        if is_member(viewer):
            out["meta"]["restricted"] = False
        else:
            out["meta"]["audio_url"] = ""
    return out

def podcasts_sorted(req=None):
    desc = req is not None and req.query.get("order", "asc").lower() == "desc"
    return sorted(S.s["podcasts"], key=lambda p: p.get("_rank", 0), reverse=desc)

def posts_in(category_ids):
    wanted = id_set(",".join(map(str, category_ids))) if category_ids else None
    return [p for p in by_date(S.s["posts"], "date_gmt") if wanted is None or wanted & set(p["categories"] or [])]

def videos_in(source_ids):
    return [v for v in by_date(S.s["videos"], "post_date_gmt") if not source_ids or v["_source_id"] in source_ids]

def vimeo_out(video, viewer):
    """A Vimeo video as the lists send it: meta.restricted stays set only for a listener it keeps out."""
    out = copy.deepcopy(video)
    out["meta"]["restricted"] = video["meta"]["restricted"] and not is_member(viewer)
    return out

def wp_vimeos(req, key):
    viewer = wp_listener(req)
    return [vimeo_out(v, viewer) for v in paginate(req, by_date(S.s[key], "date_gmt"))]

def vimeo_item(video):
    return {"post_id": video["id"], "title": video["title"]["rendered"], "thumbnail_url": video["meta"]["thumbnail_url"],
            "wp_post": {"post_date_gmt": video["date_gmt"].replace("T", " ")}}

DRAWER_SOURCES = {
    "@slider": lambda data, viewer: S.s["slider"],
    "@podcasts": lambda data, viewer: podcasts_sorted(),
    "@episodes": lambda data, viewer: [episode_out(e, viewer) for e in by_date(S.s["episodes"], "date_gmt")],
    "@posts": lambda data, viewer: [post_out(p, viewer) for p in posts_in(data.get("category_ids"))],
    "@videos": lambda data, viewer: videos_in(data.get("source_ids")),
    "@vimeo_items": lambda data, viewer: [vimeo_item(v) for v in by_date(S.s["vimeo_videos"], "date_gmt")],
}

def wp_home(req):
    """The home drawers; a seed drawer's "objects": "@name" is filled from the content lists."""
    viewer, drawers = wp_listener(req), copy.deepcopy(S.s["home"])
    for data in (d.get("data") for d in drawers):
        if isinstance(data, dict) and isinstance(data.get("objects"), str):
            limit, objects = data.pop("limit", None), DRAWER_SOURCES[data["objects"]](data, viewer)
            data["objects"] = objects[:limit] if limit else objects
            data.setdefault("membership_required", False)
    return drawers

def wp_posts(req):
    viewer, cats = wp_listener(req), req.query.get("categories")
    return [post_out(p, viewer) for p in paginate(req, posts_in(cats.split(",") if cats else None))]

def wp_podcasts(req):
    podcasts = podcasts_sorted(req)
    if req.query.get("promoted", "").lower() in ("true", "1"):
        by_id = {p["id"]: p for p in podcasts}
        return {"data": [{"name": g["name"], "podcasts": [by_id[i] for i in g["podcast_ids"] if i in by_id]}
                         for g in S.s["promoted_groups"]]}
    return paginate(req, podcasts)

def wp_episodes(req):
    viewer, episodes = wp_listener(req), by_date(S.s["episodes"], "date_gmt")
    if "slug" in req.query:   # the app decodes this lookup as one EpisodeItem
        return episode_out(find(episodes, "slug", req.query["slug"], "No episode has that slug."), viewer)
    if req.query.get("podcast"):
        wanted = {str(i) for i in id_set(req.query["podcast"])}
        episodes = [e for e in episodes if wanted & set(e["meta_box"]["podcasts_to_episodes_to"])]
    return [episode_out(e, viewer) for e in paginate(req, episodes)]

def wp_vimeo_stream(req, video_id):
    video = find(S.s["vimeo_videos"] + S.s["vimeo_live"], "id", int(video_id), "Invalid post ID.")
    allowed = not video["meta"]["restricted"] or is_member(wp_listener(req))
    # "restricted" answers whether this listener is kept out (the app plays only unrestricted streams)
    return {"hls": video["_hls"] if allowed else None, "dash": None, "restricted": not allowed}

def gf_submit(req, form_id):
    """A feedback form (message, photo/video, audio) submission, form-urlencoded or multipart."""
    if form_id not in {str(i["form_id"]) for i in S.s["settings"]["feedback"]["items"] if "form_id" in i}:
        raise missing("Form not found.", "not_found")
    fields, files = req.form()
    if not any(v.strip() for v in fields.values()) and not files:
        raise ApiError(400, "Please fill in the form before sending it.", "gf_validation_failed")
    # The form's own fields (served in /wp-json/wp/v2/app/feedback): required ones must be filled (a file for an
    # upload field) and a choice field takes one of its choices.
    form = next((f for f in S.s["feedback"].get("forms", []) if str(f["id"]) == form_id), {"fields": []})
    uploaded = {f["field"] for f in files if f["data"]}
    for field in form["fields"]:
        key, value = f"input_{field['id']}", fields.get(f"input_{field['id']}", "").strip()
        if field.get("isRequired") and not (key in uploaded if field["type"] == "fileupload" else value):
            raise ApiError(400, f"{field['label']}: this field is required.", "gf_validation_failed")
        if value and field.get("choices") and value not in {c["value"] for c in field["choices"]}:
            raise ApiError(400, f'{field["label"]}: "{value}" is not a choice.', "gf_validation_failed")
    stored = []
    for f in files:
        name = f"feedback-{S.new_id()}{os.path.splitext(f['filename'])[1][:8]}"
        S.uploads[name] = (f["type"], f["data"])
        stored.append({"field": f["field"], "filename": f["filename"], "type": f["type"], "size": len(f["data"]),
                       "url": f"{S.base}media/uploads/{name}"})
    S.submissions.append({"id": S.new_id(), "form_id": int(form_id), "fields": fields, "files": stored,
                          "date": utc_stamp(), "listener": (wp_listener(req) or {}).get("id")})
    return {"is_valid": True, "page_number": 0, "source_page_number": 1, "confirmation_type": "message",
            "confirmation_message": "<p>Thanks! Your message is on its way to the WHUB studio.</p>"}

def poll_or_404(form_id):
    if (poll := S.polls().get(int(form_id))) is None:
        raise missing("Form not found.", "not_found")
    return poll

def gf_entry(req, form_id):
    """A poll vote: a JSON map of field -> choice value."""
    poll, values = poll_or_404(form_id), req.json()
    if not poll.get("is_live"):
        raise bad("This poll is closed.")
    if not values or not all(isinstance(v, str) and v for v in values.values()):
        raise bad("Please choose an answer.")
    for value in values.values():
        if value not in {c["value"] for c in poll["field"]["choices"]}:
            raise bad(f'"{value}" is not a choice in this poll.')
    entry = {"id": S.new_id(), "values": {str(k): v for k, v in values.items()}}
    S.votes[poll["id"]].append(entry)
    return {"id": entry["id"], "form_id": poll["id"]}

def gf_results(req, form_id):
    poll = poll_or_404(form_id)
    field, entries = poll["field"], S.votes[poll["id"]]
    counts = {c["value"]: 0 for c in field["choices"]}
    for value in (v for e in entries for v in e["values"].values() if v in counts):
        counts[value] += 1
    key = str(field["id"])
    return {"entry_count": len(entries), "field_data": {key: counts},
            "labels": {key: {"label": field["label"], "choices": {c["value"]: c["text"] for c in field["choices"]}}}}

def media_file(req, name):
    """A file from media/ or an upload (the app's @Url @Streaming downloads, players, images)."""
    if name.startswith("uploads/"):
        if name[8:] not in S.uploads:
            raise missing("No such file.")
        ctype, data = S.uploads[name[8:]]
    else:
        path = os.path.join(MEDIA_DIR, name)
        if name.startswith(".") or not os.path.isfile(path):
            raise missing("No such file.")
        with open(path, "rb") as fh:
            data = fh.read()
        ext = os.path.splitext(name)[1]
        ctype = MEDIA_TYPES.get(ext) or mimetypes.guess_type(name)[0] or "application/octet-stream"
    return Raw(data, ctype, 200, {"Cache-Control": "public, max-age=300"})

# --- HLL: accounts ----------------------------------------------------------------------------------------------

def hll_sso_token(req):
    user = session_user(req)
    return {"token": make_token(req.cookies[SESSION_COOKIE], user), "rc_user_id": user["uuid"]}

def hll_signin_email(req):
    body = req.json()
    email, password = need(body, "email"), need(body, "password")
    user = S.user_by_email(email)
    if user is None or not secrets.compare_digest(user["_password"].encode(), password.encode()):
        raise bad("Incorrect email or password.")
    start_session(req, user)
    return user_response(user)

def social_user(source, token):
    return next((u for u in S.users.values() if [source, token] in (u.get("_social") or [])), None)

def hll_signin_social(source):
    """Facebook/Twitter sign-in: works once register/social has linked that token to an account."""
    def handler(req):
        if (user := social_user(source, need(req.json(), "token"))) is None:
            raise bad(f"No WHUB account is linked to this {source.title()} login. Please register first.")
        start_session(req, user)
        return user_response(user)
    return handler

def hll_register_social_start(source):
    """First step of a social registration: a SocialRegistration the app sends back with the form."""
    def handler(req):
        body = req.json()
        token = need(body, "token")
        if source == "twitter":
            need(body, "token_secret")
        if social_user(source, token):
            raise bad(f"This {source.title()} login already has a WHUB account. Please sign in.")
        return {"raw": json.dumps({"source": source, "token": token}), "photo": None, "source": source}
    return handler

def hll_register_email(req):
    user = create_user(req.json())
    start_session(req, user)
    return user_response(user)

def hll_register_social(req):
    body = req.json()
    registration, raw, source = need(body, "userRegistration", dict), need(body, "raw"), need(body, "source")
    try:
        token = json.loads(raw)["token"]
    except (ValueError, KeyError, TypeError):
        raise bad("Invalid value for raw.")
    user = create_user(registration, photo=optional_str(body, "photo"))
    user["_social"].append([source, token])
    start_session(req, user)
    return user_response(user)

def hll_signout(req):
    S.end_session(req.cookies.get(SESSION_COOKIE, ""))
    req.set_cookies.append(f"{SESSION_COOKIE}=; Path=/; Max-Age=0")
    return "You have been signed out."

def hll_delete(req):
    user = session_user(req)
    for sid in [s for s, sess in S.sessions.items() if sess["user_id"] == user["id"]]:
        S.end_session(sid)
    S.reward_state = {k: v for k, v in S.reward_state.items() if k[0] != user["id"]}
    del S.users[user["id"]]
    req.set_cookies.append(f"{SESSION_COOKIE}=; Path=/; Max-Age=0")
    return "Your account has been deleted."

def hll_user_by_uuid(req):
    wanted = need(req.json(), "uuid")
    if (user := next((u for u in S.users.values() if u["uuid"] == wanted), None)) is None:
        raise missing("No account was found for that link.")
    return user["email"]

def known_email(body):
    if (user := S.user_by_email(need(body, "email"))) is None:
        raise bad("No account was found for that email address.")
    return user

def hll_send_code(message):
    """account/forgot and password/recover: "email" a 6-digit code (logged to stderr) for account/recover."""
    def handler(req):
        user = known_email(req.json())
        code = S.recovery[user["email"].lower()] = f"{secrets.randbelow(10 ** 6):06d}"
        print(f"[recovery] code for {user['email']}: {code}", file=sys.stderr, flush=True)
        return message.format(email=user["email"])
    return handler

def hll_account_recover(req):
    body = req.json()
    user, code, password = known_email(body), need(body, "code"), need(body, "password")
    if S.recovery.get(user["email"].lower()) != code.strip():
        raise bad("That code is not valid. Please request a new one.")
    check_password(password, need(body, "confirm_password"))
    user["_password"] = password
    del S.recovery[user["email"].lower()]
    return "Your password has been changed. Please sign in."

def hll_password_reset(req):
    user, password = session_user(req), need(req.json(), "password")
    check_password(password)
    user["_password"] = password
    return "Your password has been updated."

def hll_update_user(req):
    user, body = session_user(req), req.json()
    email = need(body, "email").strip()
    if (other := S.user_by_email(email)) is not None and other is not user:
        raise bad("An account with this email address already exists.")
    user.update({"firstName": need(body, "first_name").strip(), "lastName": need(body, "last_name").strip(),
                 "nickName": need(body, "nickname").strip(), "email": email, "zip": need(body, "zip").strip(),
                 "gender": gender(body.get("gender")), "dateOfBirth": date_of_birth(need(body, "date_of_birth")),
                 "phone": optional_str(body, "phone"), "address": optional_str(body, "address"),
                 "city": optional_str(body, "city"), "state": optional_str(body, "state")})
    return user_response(user)

def hll_update_notifications(req):
    user, body = session_user(req), req.json()
    need(body, "email")
    for key, field in (("notification_category_fields", "notificationCategoryFields"),
                       ("push_notification_category_fields", "pushNotificationCategoryFields")):
        if (value := category_fields(body.get(key), key)) is not None:
            user[field] = value
    return user_response(user)

def hll_photo(req):
    """Multipart photo upload (first file part); served back from /media/uploads/."""
    user, (_, files) = session_user(req), req.form()
    if not files or not files[0]["data"]:
        raise bad("Please choose a photo to upload.")
    ctype = files[0]["type"] if files[0]["type"].startswith("image/") else "image/jpeg"
    name = f"photo-{user['id']}-{S.new_id()}.{ctype.split('/')[1].replace('jpeg', 'jpg')}"
    S.uploads[name] = (ctype, files[0]["data"])
    user["photo"] = f"{S.base}media/uploads/{name}"
    return {"photo": user["photo"]}

def hll_photo_remove(req):
    session_user(req)["photo"] = None
    return "Your photo has been removed."

def hll_like(kind, like):
    """Like or unlike a track (track_id) or an artist (artist_id); answers a LikeResponse."""
    field = "likedTracks" if kind == "track" else "likedArtists"

    def handler(req):
        user, item_id = session_user(req), need(req.json(), f"{kind}_id")
        if item_id not in (S.tracks if kind == "track" else {a["id"] for a in S.s["artists"]}):
            raise missing(f"{kind.title()} not found.")
        if like and item_id not in user[field]:
            user[field].append(item_id)
        elif not like and item_id in user[field]:
            user[field].remove(item_id)
        likes = sum(item_id in u[field] for u in S.users.values()) + S.track_likes.get(item_id, 0)
        return {"likes": likes, "message": f"{kind.title()} {'liked' if like else 'unliked'}."}
    return handler

def ids_param(req):
    ids = need(req.json(), "ids", list)
    if not all(isinstance(i, str) for i in ids):
        raise bad("Invalid value for ids.")
    return ids

def hll_artists(req):
    by_id = {a["id"]: a for a in S.s["artists"]}
    return [by_id[i] for i in ids_param(req) if i in by_id]

def hll_account(req):
    empty = {"current_memberships": [], "invoices": [], "purchase_location": None, "management_url": None}
    return session_user(req).get("_account") or empty

def hll_device(kind, *fields):
    """device/register, device/ad-id, device/location-service: stored as sent."""
    def handler(req):
        body = req.json()
        record = {"kind": kind, "date": utc_stamp(), **{f: need(body, f, int if f == "status" else str) for f in fields}}
        S.devices.append(record)
        return "Device registered."
    return handler

# --- HLL: timeline, notifications, pings, listens ---------------------------------------------------------------

def check_stream(req):
    """stream is absent for the main stream or an additional stream's listen-live-api-id."""
    known = {s["listen-live-api-id"] for s in S.s["app_config"].get("hll-additional-audio-streams") or []}
    if req.query.get("stream") and req.query["stream"] not in known:
        raise missing("Unknown stream.")

def with_likes(song):
    liked_by = sum(song["cut_id"] in u["likedTracks"] for u in S.users.values())
    return dict(copy.deepcopy(song), likes=S.track_likes.get(song["cut_id"], 0) + liked_by)

def songs(req, offset, limit):
    check_stream(req)
    return {"response": [with_likes(song) for song in S.timeline(req.query.get("stream"))[offset: offset + limit]]}

def earlier_plays(timeline, count):
    """Lengthens the stream's history to count songs: the plays before the oldest one known, the seeded songs over
    again (continuing their order) every four minutes earlier, back to a day before the newest seeded song."""
    seeded = S.s["timeline"]
    floor = min(s["timestamp"] for s in seeded) - 86400
    while len(timeline) < count and timeline[-1]["timestamp"] - 240 >= floor:
        last = timeline[-1]
        song = copy.deepcopy(seeded[(len(timeline) - len(seeded)) % len(seeded)])
        timeline.append(dict(song, id=str(int(last["id"]) - 1), timestamp=last["timestamp"] - 240))

def hll_timeline_more(req):
    """offset is the id of the oldest song the app has: the songs played before it, newest first."""
    body = req.json()
    oldest, limit = need(body, "offset", int), body.get("limit", 20)
    if isinstance(limit, bool) or not isinstance(limit, int) or limit < 1:
        raise bad("Invalid value for limit.")
    check_stream(req)
    timeline = S.timeline(req.query.get("stream"))
    at = next((i for i, song in enumerate(timeline) if song["id"] == str(oldest)), None)
    if at is None:
        raise missing("Song not found.")
    earlier_plays(timeline, at + 1 + limit)
    return {"response": [with_likes(song) for song in timeline[at + 1: at + 1 + limit]]}

def shows_response(shows):
    return {"checksum": hashlib.md5(json.dumps(shows, sort_keys=True).encode()).hexdigest(), "response": shows}

SHOW_TIME = "%Y-%m-%d %H:%M:%S"

def schedule(day):
    """The seeded shows are one day's schedule, the same every day: that schedule on day, in start order."""
    seeded_day = min(datetime.strptime(show["start"], SHOW_TIME) for show in S.s["shows"]).date()
    shift = timedelta(days=(day - seeded_day).days)
    move = lambda s: (datetime.strptime(s, SHOW_TIME) + shift).strftime(SHOW_TIME)
    return sorted((dict(show, start=move(show["start"]), end=move(show["end"])) for show in S.s["shows"]),
                  key=lambda show: show["start"])

def hll_shows(req):
    """The show on air now first, then the ones after it to the end of tomorrow."""
    now, today = datetime.now().strftime(SHOW_TIME), date.today()
    return shows_response([show for show in schedule(today) + schedule(today + timedelta(days=1)) if show["end"] > now])

def hll_shows_more(req):
    """Later shows: the schedule of the day after last_show's day, up to a week ahead."""
    last = need(req.json(), "last_show", dict)
    try:
        day = datetime.strptime(need(last, "start")[:10], "%Y-%m-%d").date() + timedelta(days=1)
    except ValueError:
        raise bad("Invalid value for last_show.start.")
    if (day - date.today()).days > 7:
        return shows_response([])
    return shows_response(schedule(day))

def owner(req):
    user = session_user(req, required=False)
    return f"user:{user['id']}" if user else f"guest:{req.cookies.get(GUEST_COOKIE, '')}"

def notifications_for(req):
    state = S.notif_state.get(owner(req), {})
    out = [dict(n, **{k: v for k, v in state.get(n["id"], {}).items() if k != "deleted"})
           for n in S.s["notifications"] if not state.get(n["id"], {}).get("deleted")]
    return sorted(out, key=lambda n: n["date"], reverse=True)

def hll_mark(*keys):
    """notifications/clicked|viewed|seen|deleted with {"notification_ids": [int]}."""
    def handler(req):
        ids = need(req.json(), "notification_ids", list)
        if not all(isinstance(i, int) and not isinstance(i, bool) for i in ids):
            raise bad("Invalid value for notification_ids.")
        state, known = S.notif_state.setdefault(owner(req), {}), {n["id"] for n in S.s["notifications"]}
        marked = [str(i) for i in ids if str(i) in known]
        for key, nid in ((k, n) for n in marked for k in keys):
            state.setdefault(nid, {})[key] = True if key == "deleted" else "yes"
        return f"Updated {len(marked)} notification(s)."
    return handler

def hll_read_all(req):
    state = S.notif_state.setdefault(owner(req), {})
    for n in S.s["notifications"]:
        state.setdefault(n["id"], {}).update(seen="yes", viewed="yes")
    return "All notifications marked as read."

def hll_push_clicked(req):
    body = req.json()
    record = {k: need(body, k) for k in ("udid", "type", "type_id")}
    state = S.notif_state.setdefault(owner(req), {})
    for n in (n for n in S.s["notifications"] if n["type_id"] == record["type_id"]):
        state.setdefault(n["id"], {}).update(clicked="yes", seen="yes")
    S.devices.append(dict(record, kind="push-clicked", date=utc_stamp()))
    return "OK"

def ping(req, listening):
    """PingResponse: the listener's uuid (guests get one on first ping, kept by cookie), unseen notifications
    and stats; a listening ping counts one minute for a signed-in listener."""
    if listening:
        check_stream(req)
    if (user := session_user(req, required=False)) is not None:
        add_seconds(user, 60 if listening else 0)
        uid = user["uuid"]
    elif (uid := req.cookies.get(GUEST_COOKIE)) not in S.guests:
        uid = req.cookies[GUEST_COOKIE] = str(uuid.uuid4())
        S.guests.add(uid)
        req.set_cookies.append(f"{GUEST_COOKIE}={uid}; Path=/; Max-Age=31536000")
    return {"uuid": uid, "notifications": [n for n in notifications_for(req) if not n.get("seen")], "stats": stats(user)}

def hll_podcast_listens(req):
    user, records, seconds = session_user(req), need(req.json(), "listen_records", list), 0
    for record in records:
        if not isinstance(record, dict) or not isinstance(record.get("is_streaming"), bool):
            raise bad("Invalid value for listen_records.")
        for key in ("podcast_id", "episode_id", "start_time_idx"):
            need(record, key, int)
        seconds += max(0, (record.get("end_time_idx") or 0) - record["start_time_idx"])
        S.listens.append((user["id"], record))
    add_seconds(user, seconds)
    return {"message": f"Saved {len(records)} listen record(s).", "stats": stats(user)}

# --- HLL: rewards -----------------------------------------------------------------------------------------------

ALREADY_ENTERED = "Reward has already been achieved or entered"   # the texts the app matches
INVALID_CODE = "Invalid Promo Code."

def reward_state(user, reward):
    return S.reward_state.setdefault((user["id"], reward["id"]),
                                     {"entries": 0, "achieved": False, "times": [], "notify": None, "slots": {},
                                      "last": None})

def hll_rewards(req):
    """Rewards with the signed-in listener's entries applied (entered, entries, chosen times, promo slots)."""
    user, out = session_user(req, required=False), copy.deepcopy(S.s["rewards"])
    for reward in out:
        if st := user and S.reward_state.get((user["id"], reward["id"])):
            reward.update(entered=st["entries"] > 0, entries=st["entries"], achieved=st["achieved"] or reward["achieved"])
            if fields := reward.get("listenAndWinFields"):
                fields["times_user_preferences"] = st["times"]
            if fields := reward.get("promocodeFields"):
                fields["user_date_time_entries"] = st["slots"] or None
            for fields in (f for f in (reward.get("listenAndWinFields"), reward.get("promocodeFields")) if f):
                fields["enable_notifications"] = fields["enable_notifications"] if st["notify"] is None else st["notify"]
    return out

def reward_for(req, *types, profile=True):
    """The signed-in listener, the body and the reward named by reward_id, checked for type and profile."""
    user, body = session_user(req), req.json()
    reward = find(S.s["rewards"], "id", need(body, "reward_id", int), "Reward not found.", "not_found")
    if types and reward["type"] not in types:
        raise bad("This reward can't be entered that way.")
    if profile and reward["type"] not in ("geolocation", "qrcode") and any(not user.get(k) for k in PROFILE_KEYS):
        raise bad("Please complete your profile to enter this reward.")
    return user, body, reward

def enter(user, reward):
    """An entry; it uses up a check-in, scan or code the listener had achieved."""
    st = reward_state(user, reward)
    st["entries"] += 1
    st["achieved"], st["last"] = False, date.today().isoformat()
    reward["totalEntries"] += 1
    return st

def achieve(user, reward):
    """A check-in, scan or code that passed: the listener may now enter, once (a daily reward once a day)."""
    st = reward_state(user, reward)
    if st["achieved"] or st["entries"] and (not reward["isDailyFrequency"] or st["last"] == date.today().isoformat()):
        raise bad(ALREADY_ENTERED)
    st["achieved"] = True

def hll_enter(req):
    user, body, reward = reward_for(req, "daily", "weekly", "monthly", "alltime", "app", "smartspeaker",
                                    "listen-and-win", "geolocation", "qrcode", "promocode")
    if reward["type"] in ("geolocation", "qrcode", "promocode") and not reward_state(user, reward)["achieved"]:
        raise bad("Check in, scan the code or enter the promo code before entering.")
    new = category_fields(body.get("opt_in_fields"), "opt_in_fields") or []
    user["optInFields"] = list({f["key"]: f for f in (user["optInFields"] or []) + new}.values())
    enter(user, reward)
    return "You're entered! Good luck."

def hll_enter_dmr(req):
    user, body, reward = reward_for(req, "listen-and-win")
    times, notify = need(body, "times", dict), body.get("enable_notifications")
    if need(body, "source") not in ("LOG_APPH", "LOG_APGN"):
        raise bad("Invalid value for source.")
    if not isinstance(notify, bool) or not all(isinstance(v, bool) for v in times.values()):
        raise bad("Invalid value for times or enable_notifications.")
    if not (chosen := [k for k, v in times.items() if v]):
        raise bad("Please choose at least one listening time.")
    st = enter(user, reward)
    st["times"], st["notify"] = chosen, notify
    return reward["listenAndWinFields"]["entry_message"]

def hll_promo_notification(req):
    user, body, reward = reward_for(req, "promocode", "listen-and-win", profile=False)
    if not isinstance(notify := body.get("enable_notifications"), bool):
        raise bad("Invalid value for enable_notifications.")
    reward_state(user, reward)["notify"] = notify
    return "Notification preference saved."

def metres(lat1, lng1, lat2, lng2):
    p1, p2, dl = math.radians(lat1), math.radians(lat2), math.radians(lng2 - lng1)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 6371000 * 2 * math.asin(math.sqrt(a))

def hll_geolocation_check(req):
    """Passes within the reward's _radius_m (default 500 m) of one of its seeded locations."""
    user, body, reward = reward_for(req, "geolocation")
    lat, lng = need(body, "latitude", (int, float)), need(body, "longitude", (int, float))
    place = next((p for p in reward["geolocation"] or [] if metres(lat, lng, float(p["geolocation_lat"]),
                  float(p["geolocation_lng"])) <= reward.get("_radius_m", 500)), None)
    if place is None:
        raise bad("You're not close enough to a check-in location for this reward.")
    achieve(user, reward)
    return {"message": f"You're checked in at {place['geolocation_label']}!", "reward_id": reward["id"]}

def hll_qrcode_check(req):
    user, body, reward = reward_for(req, "qrcode")
    if need(body, "qrcode").strip() not in reward.get("_qrcodes", []):
        raise bad(INVALID_CODE)
    achieve(user, reward)
    return {"message": "Code scanned!", "reward_id": reward["id"]}

def promo_reward(req):
    user, body, reward = reward_for(req, "promocode")
    if need(body, "promocode").strip().upper() not in {c.upper() for c in reward.get("_codes", [])}:
        raise bad(INVALID_CODE)
    return user, body, reward

def hll_promocode_check(req):
    user, _, reward = promo_reward(req)
    achieve(user, reward)
    return {"message": "Correct!", "reward_id": reward["id"]}

def hll_promocode_advanced(req):
    """date_time is "day|time", one of the reward's datetimesWeb slots, entered (once per listener) from that time
    in the promotion's time zone until timeLimitMin minutes after it."""
    user, body, reward = promo_reward(req)
    fields = reward["promocodeFields"] or {}
    day, _, at = need(body, "date_time").partition("|")
    if at not in (fields.get("datetimesWeb") or {}).get("datetimes", {}).get(day, []):
        raise bad("That date and time aren't part of this promotion.")
    start = datetime.fromisoformat(f"{day}T{at}").replace(tzinfo=ZoneInfo(fields["datetimesWeb"]["timezone"]))
    if not start <= datetime.now(timezone.utc) <= start + timedelta(minutes=int(fields.get("timeLimitMin") or 0)):
        raise bad("That time slot isn't open for entries right now.")
    if at in reward_state(user, reward)["slots"].get(day, []):
        raise bad("You've already entered for that time.")
    enter(user, reward)["slots"].setdefault(day, []).append(at)
    return {"message": f"Correct! You're entered for {day} at {at}.", "reward_id": reward["id"]}

def hll_smack_the_track(req):
    """One entry per play of an eligible song (cue_id is the play's timeline id)."""
    user, body = session_user(req), req.json()
    cut_id, cue_id = need(body, "track_cut_id"), need(body, "cue_id", int)
    reward = next((r for r in S.s["rewards"] if r["type"] == "smack-the-track"
                   and cut_id in (r.get("smackTheTrackFields") or {}).get("eligible_track_cut_ids", [])), None)
    if reward is None:
        raise bad("That track isn't part of Smack the Track right now.")
    if cue_id in (cues := reward_state(user, reward).setdefault("cues", [])):
        raise bad("This track has already been entered.")
    cues.append(cue_id)
    enter(user, reward)
    return {"message": "You smacked the track! You're entered.", "rewards_achieved": [reward["id"]]}

# --- Stand-in controls: Pusher now-playing events, the soundbar (plain JSON answers) ------------------------------

def first_word(value):
    """AppConfig.singlePusherChannel(): the text before the first whitespace; None if empty or starting with one."""
    return (m := re.fullmatch(r"(\S+).*", value or "")) and m.group(1)

def stream_channel(body):
    """(stream, channel) for body's optional "stream" (an additional stream's listen-live-api-id; absent = main).
    The main stream falls back to "WRMFFM", as the app does when hll-pusher-channels names none."""
    if not (stream := optional_str(body, "stream")):
        return "", first_word(S.s["app_config"].get("hll-pusher-channels")) or "WRMFFM"
    extra = next((x for x in S.s["app_config"].get("hll-additional-audio-streams") or []
                  if x["listen-live-api-id"] == stream), None)
    if extra is None:
        raise missing("Unknown stream.")
    if not (channel := first_word(extra.get("pusher-channels"))):
        raise bad("That stream has no Pusher channel.")
    return stream, channel

def stub_pusher_state(req):
    streams = [""] + [x["listen-live-api-id"] for x in S.s["app_config"].get("hll-additional-audio-streams") or []]
    channels = {}
    for stream in streams:
        try:
            channels[stream or "main"] = stream_channel({"stream": stream})[1]
        except ApiError:
            channels[stream or "main"] = None
    return {"url": S.pusher.url, "channels": channels, "subscriptions": S.pusher.subscriptions()}

def stub_publish(req):
    """{"channel", "event" (default "cue"), "data"}: data (an object, or a string sent as is) to the channel."""
    body = req.json()
    channel, event, data = need(body, "channel"), body.get("event", "cue"), body.get("data")
    if not isinstance(event, str) or not event:
        raise bad("Invalid value for event.")
    if data is None:
        raise bad("Missing field: data.")
    return {"channel": channel, "event": event, "delivered": S.pusher.publish(channel, event, data)}

def stub_next_song(req):
    """The stream's next seeded song (oldest first, round and round) with a new id and timestamp: put at the top
    of that stream's /hll/timeline/songs and sent as a "cue" song event."""
    stream, channel = stream_channel(req.json())
    timeline, seeded = S.timeline(stream), S.s["timeline"]
    n = S.rotation[stream] = S.rotation.get(stream, 0) + 1
    song = dict(copy.deepcopy(seeded[-((n - 1) % len(seeded)) - 1]), timestamp=int(time.time()),
                id=str(max([int(s["id"]) for s in timeline] + [0]) + 1))
    timeline.insert(0, song)
    data = {"type": "song", **with_likes(song)}
    return {"channel": channel, "event": "cue", "data": data, "delivered": S.pusher.publish(channel, "cue", data)}

def stub_feedback(req):
    """The feedback form submissions received so far, oldest first (fields as sent, files with their upload url)."""
    return S.submissions

def stub_listens(req):
    """The podcast listen records received so far, oldest first, each with the listener's id."""
    return [dict(record, listener=uid) for uid, record in S.listens]

def stub_soundbar(req):
    """{"label"?, "description"?, "data"?: [{"id", "label", "url"}]}: the station edits its soundbar; the fields
    given replace those served by /wp-json/v2/app/soundbar. Answers the soundbar as now served."""
    body, soundbar = req.json(), dict(S.s["soundbar"])
    if "label" in body:
        soundbar["label"] = need(body, "label")
    if "description" in body:
        soundbar["description"] = optional_str(body, "description")
    if "data" in body:
        if not isinstance(sounds := body["data"], list) or not all(isinstance(s, dict) for s in sounds):
            raise bad("Invalid value for data.")
        soundbar["data"] = [{"id": need(s, "id", int), "label": need(s, "label"), "url": need(s, "url")} for s in sounds]
        if len({s["id"] for s in soundbar["data"]}) < len(soundbar["data"]):
            raise bad("Sound ids must be unique.")
    S.s["soundbar"] = soundbar
    return soundbar

def stub_versions(req):
    """{"minimum_version"?, "latest_version"?, "update_message"?, "store_link"?}: the station edits the Android
    version info served in /wp-json/wp/v2/app/settings. Answers the version info as now served."""
    body, android = req.json(), dict(S.s["settings"]["versions"]["android"])
    for key in ("minimum_version", "latest_version"):
        if key in body:
            android[key] = need(body, key, int)
    for key in ("update_message", "store_link"):
        if key in body:
            android[key] = optional_str(body, key)
    S.s["settings"]["versions"]["android"] = android
    return android

def stub_reset_code(req):
    """?email=: the recovery code last "emailed" to that account by account/forgot or password/recover (what
    the listener reads in the email), with the account's uuid (the email link's other half)."""
    user = known_email({"email": req.query.get("email")})
    if (code := S.recovery.get(user["email"].lower())) is None:
        raise missing("No reset code was sent to that email address.")
    return {"email": user["email"], "uuid": user["uuid"], "code": code}

def stub_ad(req):
    """{"time": seconds (or "m:ss"), "stream"?}: a "cue" ad event."""
    body = req.json()
    stream, channel = stream_channel(body)
    if isinstance(length := body.get("time"), bool) or not isinstance(length, (int, str)):
        raise bad("Missing field: time." if length is None else "Invalid value for time.")
    data = {"type": "ad", "time": length}
    return {"channel": channel, "event": "cue", "data": data, "delivered": S.pusher.publish(channel, "cue", data)}

# --- Routes: (method, path regex) -> handler. /wp-json/ answers plain JSON, /hll/ answers envelopes. ------------

WP, HLL = "/wp-json/", "/hll/"
ROUTES = [(method, re.compile(path), fn) for method, path, fn in [
    ("GET", WP + r"wp/v2/app/settings", lambda req: S.s["settings"]),
    ("GET", WP + r"v2/app/soundbar", lambda req: S.s["soundbar"]),
    ("GET", WP + r"wp/v2/media/(\d+)", lambda req, i: find(S.s["media"], "id", int(i), "Invalid post ID.")),
    ("GET", WP + r"wp/v2/app/home", wp_home),
    ("GET", WP + r"wp/v2/video",
     lambda req: paginate(req, videos_in([s for s in req.query.get("source_ids", "").split(",") if s]))),
    ("GET", WP + r"wp/v2/categories/(\d+)",
     lambda req, i: find(S.s["categories"], "id", int(i), "Term does not exist.", "rest_term_invalid")),
    ("GET", WP + r"wp/v2/posts/(\d+)", lambda req, i: post_out(find(S.s["posts"], "id", int(i), "Invalid post ID."),
                                                               wp_listener(req))),
    ("GET", WP + r"wp/v2/posts", wp_posts),
    ("GET", WP + r"wp/v2/podcast", wp_podcasts),
    ("GET", WP + r"wp/v2/episode/?", wp_episodes),
    ("GET", WP + r"wp/v2/episode/(\d+)",
     lambda req, i: episode_out(find(S.s["episodes"], "id", int(i), "Invalid post ID."), wp_listener(req))),
    ("GET", WP + r"wp/v2/app/feedback", lambda req: S.s["feedback"]),
    ("GET", WP + r"wp/v2/hbi_vimeo_video", lambda req: wp_vimeos(req, "vimeo_videos")),
    ("GET", WP + r"wp/v2/hbi_vimeo_video/(\d+)/stream", wp_vimeo_stream),
    ("GET", WP + r"wp/v2/hbi_vimeo_live", lambda req: wp_vimeos(req, "vimeo_live")),
    ("POST", WP + r"gf/v2/forms/(\d+)/submissions", gf_submit),
    ("POST", WP + r"gf/v2/forms/(\d+)/entries", gf_entry),
    ("GET", WP + r"gf/v2/forms/(\d+)/results", gf_results),
    ("GET", r"/media/((?:uploads/)?[^/]+)", media_file),
    ("GET", HLL + r"app/config", lambda req: S.s["app_config"]),
    ("GET", HLL + r"app/membership", lambda req: S.s["membership"]),
    ("GET", HLL + r"user/sso-token", hll_sso_token),
    ("POST", HLL + r"user/signin/email", hll_signin_email),
    ("POST", HLL + r"user/signin/facebook", hll_signin_social("facebook")),
    ("POST", HLL + r"user/signin/twitter", hll_signin_social("twitter")),
    ("POST", HLL + r"user/register/facebook", hll_register_social_start("facebook")),
    ("POST", HLL + r"user/register/twitter", hll_register_social_start("twitter")),
    ("POST", HLL + r"user/register/email", hll_register_email),
    ("POST", HLL + r"user/register/social", hll_register_social),
    ("POST", HLL + r"user/signout", hll_signout),
    ("POST", HLL + r"user/delete", hll_delete),
    ("POST", HLL + r"user/by-uuid", hll_user_by_uuid),
    ("POST", HLL + r"user/account/recover", hll_account_recover),
    ("POST", HLL + r"user/account/forgot", hll_send_code("We emailed a 6-digit code to {email}.")),
    ("POST", HLL + r"user/password/recover", hll_send_code("We sent password reset instructions to {email}.")),
    ("POST", HLL + r"user/password/reset", hll_password_reset),
    ("POST", HLL + r"user/update", hll_update_user),
    ("POST", HLL + r"user/notifications/update", hll_update_notifications),
    ("POST", HLL + r"user/photo", hll_photo),
    ("POST", HLL + r"user/photo/remove", hll_photo_remove),
    ("POST", HLL + r"user/like/track", hll_like("track", True)),
    ("POST", HLL + r"user/unlike/track", hll_like("track", False)),
    ("POST", HLL + r"user/like/artist", hll_like("artist", True)),
    ("POST", HLL + r"user/unlike/artist", hll_like("artist", False)),
    ("POST", HLL + r"artist",
     lambda req: find(S.s["artists"], "id", need(req.json(), "artist_id"), "Artist not found.", "not_found")),
    ("POST", HLL + r"artists", hll_artists),
    ("POST", HLL + r"tracks", lambda req: [S.tracks[i] for i in ids_param(req) if i in S.tracks]),
    ("GET", HLL + r"user/account", hll_account),
    ("POST", HLL + r"device/register", hll_device("push", "platform", "token", "type", "udid")),
    ("POST", HLL + r"device/ad-id", hll_device("ad-id", "platform", "ad_id", "type", "udid")),
    ("POST", HLL + r"device/location-service", hll_device("location", "platform", "udid", "type", "status")),
    ("GET", HLL + r"timeline/songs", lambda req: songs(req, 0, 20)),
    ("POST", HLL + r"timeline/songs/more", hll_timeline_more),
    ("GET", HLL + r"timeline/shows", hll_shows),
    ("POST", HLL + r"timeline/shows/more", hll_shows_more),
    ("GET", HLL + r"notifications", lambda req: paginate(req, notifications_for(req), default=20, size_key="limit")),
    ("POST", HLL + r"notifications/clicked", hll_mark("clicked", "seen")),
    ("POST", HLL + r"notifications/viewed", hll_mark("viewed")),
    ("POST", HLL + r"notifications/seen", hll_mark("seen")),
    ("POST", HLL + r"notifications/deleted", hll_mark("deleted")),
    ("POST", HLL + r"notifications/read-all", hll_read_all),
    ("POST", HLL + r"notifications/push-clicked", hll_push_clicked),
    ("GET", HLL + r"ping/listening", lambda req: ping(req, True)),
    ("GET", HLL + r"ping", lambda req: ping(req, False)),
    ("POST", HLL + r"podcasts/listens", hll_podcast_listens),
    ("GET", HLL + r"rewards", hll_rewards),   # ?aptivada=… is accepted; promos come from aptivada/list
    ("GET", HLL + r"aptivada", lambda req: S.s["aptivada"]),
    ("GET", HLL + r"aptivada/list", lambda req: {"promotions": S.s["aptivada"]}),
    ("GET", HLL + r"contests", lambda req: S.s["contests"]),
    ("POST", HLL + r"rewards/enter", hll_enter),
    ("POST", HLL + r"rewards/enter/listen-and-win", hll_enter_dmr),
    ("POST", HLL + r"rewards/promocode/notification", hll_promo_notification),
    ("POST", HLL + r"rewards/geolocation/check", hll_geolocation_check),
    ("POST", HLL + r"rewards/qrcode/check", hll_qrcode_check),
    ("POST", HLL + r"rewards/promocode/check", hll_promocode_check),
    ("POST", HLL + r"rewards/promocode/check-advanced", hll_promocode_advanced),
    ("POST", HLL + r"rewards/smack-the-track", hll_smack_the_track),
    ("GET", r"/stub/pusher", stub_pusher_state),
    ("POST", r"/stub/pusher/publish", stub_publish),
    ("POST", r"/stub/pusher/next-song", stub_next_song),
    ("POST", r"/stub/pusher/ad", stub_ad),
    ("POST", r"/stub/soundbar", stub_soundbar),
    ("POST", r"/stub/versions", stub_versions),
    ("GET", r"/stub/feedback", stub_feedback),
    ("GET", r"/stub/listens", stub_listens),
    ("GET", r"/stub/reset-code", stub_reset_code),
]]

class Handler(BaseHTTPRequestHandler):
    protocol_version, server_version = "HTTP/1.1", "WHUBStub/1.0"

    def do_GET(self):
        self.dispatch("GET")

    def do_POST(self):
        self.dispatch("POST")

    def log_message(self, fmt, *args):
        sys.stderr.write(f"{self.log_date_time_string()} {fmt % args}\n")

    def dispatch(self, method):
        try:
            req = Request(self, method)
        except (ValueError, OSError):
            return self.send_error(400, "Bad request body")
        hll = req.path.startswith(HLL)
        try:
            match = next(((fn, m) for mth, rx, fn in ROUTES if mth == method and (m := rx.fullmatch(req.path))), None)
            if match is None:
                raise missing("No route was found matching the URL and request method.", "rest_no_route")
            with S.lock:
                result = match[0](req, *match[1].groups())
            if isinstance(result, Raw):
                return self.send(req, result.status, result.body, result.ctype, result.headers)
            status, payload = 200, ({"success": True, "data": result} if hll else result)
        except ApiError as err:
            status = err.status
            payload = ({"success": False, "data": err.message} if hll else
                       {"code": err.code, "message": err.message, "data": {"status": err.status}})
        except Exception:
            traceback.print_exc()
            status, payload = 500, ({"success": False, "data": "Something went wrong. Please try again."} if hll else
                                    {"code": "internal_server_error", "message": "Internal server error.",
                                     "data": {"status": 500}})
        body = json.dumps(public(payload), ensure_ascii=False).encode()
        self.send(req, status, body, "application/json; charset=UTF-8")

    def send(self, req, status, body, ctype, headers=None):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        for key, value in {**req.extra_headers, **(headers or {})}.items():
            self.send_header(key, value)
        for cookie in req.set_cookies:
            self.send_header("Set-Cookie", cookie)
        self.end_headers()
        self.wfile.write(body)

def main():
    global S
    parser = argparse.ArgumentParser(description="WHUB WordPress + HLL stand-in for the Hubbard app.")
    parser.add_argument("--port", type=int, default=8787, help="port on 127.0.0.1 (0 = pick a free one)")
    parser.add_argument("--ws-port", type=int, default=0, help="Pusher WebSocket port on 127.0.0.1 (0 = a free one)")
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    base = f"http://127.0.0.1:{server.server_address[1]}/"
    with open(os.path.join(HERE, "seed.json"), encoding="utf-8") as fh:
        S = State(resolve(json.load(fh), base, time.time()), base)
    S.pusher = pusher.PusherServer("127.0.0.1", args.ws_port).start()
    print(f"listening on {base} pusher {S.pusher.url}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()

if __name__ == "__main__":
    main()
