#!/usr/bin/env python3
"""Stand-in for the app's wallpaper server (the .ashx handler behind AppConfig.getHostUrl()).

Serves the actions the app sends, computed from data.json beside it, and the image and video
files the answers name (placeholder files). Login codes, users and VIP states live in memory for
one run; nothing here makes anyone VIP.
Usage: python3 server.py [port]   (listens on 127.0.0.1, port 8080 by default)
"""
import json
import os
import random
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)

codes = {}  # mobile -> the code sent to it
users = {}  # mobile -> user


def item(w):
    video = "/video/%s.mp4" % w["id"] if w["video"] else ""
    image = "/img/%s.png" % w["id"]
    return {"id": w["id"], "title": w["title"], "img_url": image, "mov_url": video,
            "androidUrl": video, "down_url": video or image}


def page(p, wallpapers):
    if not wallpapers:
        return {"resStatus": 0, "photoListCount": 0, "photoListList": []}
    index, size = max(int(p.get("pageIndex", 1)), 1), int(p.get("pageSize", 10))
    return {"resStatus": 200, "photoListCount": len(wallpapers),
            "photoListList": [item(w) for w in wallpapers[(index - 1) * size:index * size]]}


def hot():
    return sorted(DATA["wallpapers"], key=lambda w: -w["hot"])


def type_list(p):
    if p.get("typeId") == "1":
        return page(p, sorted(DATA["wallpapers"], key=lambda w: -int(w["id"])))
    return page(p, hot())


def channel_list(p):
    channels = [c for c in DATA["channels"] if c["categoryId"] == p.get("categoryId")]
    return {"resStatus": 200, "channelListCount": len(channels),
            "channelList": [dict(c, img_url="/img/channel%s.png" % c["id"]) for c in channels]}


def mobile_code(p):
    codes[p["mobile"]] = "%06d" % random.randrange(10 ** 6)
    return {"resStatus": 200, "code": codes[p["mobile"]]}


def check_login(p):
    mobile = p.get("mobile")
    if not mobile or codes.get(mobile) != p.get("code"):
        return {"resStatus": "002", "msg": "wrong code"}
    user = users.setdefault(mobile, {"userId": str(1000 + len(users)), "isVip": "0", "viptime": "", "vipType": ""})
    return dict(user, resStatus="001")


def vip_state(p):
    user = users.get(p.get("mobile"))
    return dict(user, resStatus=200) if user else {"resStatus": 0, "isVip": "0", "viptime": "", "vipType": ""}


def pay_order(p):
    return "app_id=stand-in&out_trade_no=%d&user_id=%s&viptype=%s" % (
        random.randrange(10 ** 9), p.get("userId"), p.get("viptype"))


ACTIONS = {
    "getHotTypeList": lambda p: page(p, hot()),
    "getTypeList": type_list,
    "getParentList": lambda p: {"resStatus": 200, "categoryList": DATA["categories"]},
    "getChannelList": channel_list,
    "getChildsList": lambda p: page(p, [w for w in hot() if w["channelId"] == p.get("channelId")]),
    "getKeyWord": lambda p: page(p, [w for w in hot() if p.get("title") and p["title"] in w["title"]]),
    "getEncryptionList": lambda p: page(p, [w for w in hot() if w["id"] in DATA["encryptions"].get(p.get("EncryptionNum"), [])]),
    "getMobileCode": mobile_code,
    "CheckLogin": check_login,
    "checkVipState": vip_state,
    "payPodByAop": pay_order,
}


class Handler(BaseHTTPRequestHandler):
    def answer(self, params):
        path = urlparse(self.path).path
        if path.startswith(("/img/", "/video/")):
            name = "placeholder.png" if path.startswith("/img/") else "placeholder.mp4"
            with open(os.path.join(HERE, "files", name), "rb") as f:
                return self.send(200, f.read(), "image/png" if name.endswith("png") else "video/mp4")
        action = ACTIONS.get(params.get("action"))
        if action is None:
            return self.send(404, b"unknown action", "text/plain")
        result = action(params)
        if isinstance(result, str):
            return self.send(200, result.encode(), "text/plain; charset=utf-8")
        self.send(200, json.dumps(result, ensure_ascii=False).encode(), "application/json; charset=utf-8")

    def send(self, status, body, kind):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.answer({k: v[0] for k, v in parse_qs(urlparse(self.path).query).items()})

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode()
        self.answer({k: v[0] for k, v in parse_qs(body).items()})


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler)
    print("serving on http://127.0.0.1:%d" % server.server_port, flush=True)
    server.serve_forever()
