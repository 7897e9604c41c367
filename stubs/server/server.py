#!/usr/bin/env python3
"""Stand-in for the app's API server (NetManager.HTTP_SERVER_ROOT_URL) and for the Aliyun OSS bucket that
FileCommons uploads to (path-style PUT/GET /<bucket>/<key>). State is seeded from data.json at each start.
Usage: python3 server.py PORT   (SMS codes, the SMS gateway's stand-in, are printed on stdout)"""
import hashlib
import json
import os
import random
import re
import struct
import sys
import threading
import zlib
from datetime import datetime
from decimal import Decimal, InvalidOperation
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, urlsplit

PORT = int(sys.argv[1])
BASE = 'http://127.0.0.1:%d' % PORT
with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json'), encoding='utf-8') as f:
    DB = json.load(f)
USERS = {u['disUserId']: u for u in DB['users']}
CODES = {}
OBJECTS = {}
LOCK = threading.Lock()
PHONE = re.compile(r'^(0|86|17951)?(13[0-9]|15[0-9]|17[0-9]|18[0-9]|14[0-9])[0-9]{8}$')
ROUTES = {}


def route(method, path):
    def add(fn):
        ROUTES[(method, path)] = fn
        return fn
    return add


def ok(data=None, **extra):
    return dict(success=True, data=data, **extra)


def fail(message):
    return {'success': False, 'errorMessage': message, 'data': None}


def url(path):
    return BASE + path if path.startswith('/') else path


def money(d):
    return str(Decimal(d).quantize(Decimal('0.01')))


def now():
    return datetime.now().strftime('%Y-%m-%d %H:%M:%S')


def pick(row, *keys):
    return {k: row.get(k) for k in keys}


def page(q, rows, **extra):
    i, s = int(q.get('pageIndex', 1)), int(q.get('pageSize', 10))
    return ok(dict(extra, list=rows[(i - 1) * s:i * s], listSize=len(rows)))


def total(u):
    return Decimal(u['freezeValue']) + Decimal(u['value'])


def usd(d):
    return money(Decimal(d) * Decimal(DB['price']))


def user(q):
    return USERS.get(q.get('userId') or q.get('disUserId'))


def public(u):
    return pick(u, 'disUserId', 'disUserName', 'address', 'isReal', 'invitationCode')


def png(name, w=48, h=48):
    rgb = hashlib.md5(name.encode()).digest()[:3]
    raw = b''.join(b'\0' + rgb * w for _ in range(h))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


@route('GET', 'api/v1/getSysDic')
def sys_dic(q):
    return ok(DB['dic'])


@route('POST', 'api/v1/appLogin')
def login(q):
    u = user(q)
    if u is None or u['password'] != q.get('password'):
        return fail('账号或密码错误')
    return ok(public(u))


@route('POST', 'api/v1/register/verify')
def verify(q):
    phone = q.get('phone', '')
    if not PHONE.match(phone):
        return {'success': False, 'msg': '手机号格式不正确', 'data': None}
    CODES[phone] = '%06d' % random.randrange(10 ** 6)
    print('SMS to %s: code %s' % (phone, CODES[phone]), flush=True)
    return ok('sent', msg='验证码已发送')


@route('POST', 'api/v1/forgetPassword')
def forget_password(q):
    u = user(q)
    if u is None:
        return fail('用户不存在')
    if not q.get('code') or CODES.get(u['disUserId']) != q.get('code'):
        return fail('验证码错误')
    del CODES[u['disUserId']]
    u['password'], u['safePassword'] = q['password'], q['safePassword']
    return ok()


@route('POST', 'api/v1/updatePassword')
def update_password(q):
    u = user(q)
    if u is None or u['password'] != q.get('oldPassword'):
        return fail('原密码错误')
    u['password'] = q['newPassword']
    return ok()


@route('POST', 'api/v1/updateSafePassword')
def update_safe_password(q):
    u = user(q)
    if u is None or u['safePassword'] != q.get('oldSafePassword'):
        return fail('原支付密码错误')
    u['safePassword'] = q['newSafePassword']
    return ok()


@route('POST', 'api/v1/addBindingAddress')
def add_binding_address(q):
    u = user(q)
    if u is None:
        return fail('用户不存在')
    u['disUserName'], u['address'] = q.get('name', ''), q.get('address', '')
    return ok()


@route('GET', 'api/v1/getSuanLi')
def suan_li(q):
    return ok({'value': str(sum(Decimal(s['suanLi']) for s in DB['stakes'].get(q.get('userId'), []))), 'unit': 'T'})


@route('GET', 'api/v1/index')
def index(q):
    stakes = DB['stakes'].get(q.get('userId'), [])
    begin = min((s['beginTime'] for s in stakes), default='')
    days = [t['day'] for t in DB['terms'].get(q.get('userId'), [])]
    return ok({'suanLi': str(sum(Decimal(s['suanLi']) for s in stakes)),
               'relSuanLi': str(sum(Decimal(s['suanLi']) for s in stakes if s['suanLiStatus'] == 0)),
               'dayList': days, 'beginTime': begin,
               'diYaBi': str(sum(Decimal(s['diYaValue']) for s in stakes if s['status'] == 1))})


@route('GET', 'banner/selectAll')
def banners(q):
    return ok([{'bannerUrl': url(b)} for b in DB['banners']])


@route('GET', 'notice/getMarket')
def market(q):
    return ok(DB['market'])


@route('GET', 'notice/listAll')
def notices(q):
    return page(q, [dict(n, content=quote(n['content'], safe='')) for n in DB['notices']])


@route('GET', 'information/selectAll')
def news(q):
    return page(q, [dict(n, content=quote(n['content'], safe=''), thumbnail=url(n['thumbnail'])) for n in DB['news']])


@route('GET', 'aboutMe/selectAll')
def about(q):
    return ok([{'content': quote(DB['about'], safe='')}])


@route('GET', 'api/v1/getBalance')
def balance(q):
    u = user(q)
    if u is None:
        return fail('用户不存在')
    return ok({'freezeValue': u['freezeValue'], 'value': u['value'], 'total': money(total(u)),
               'totalUSD': usd(total(u)), 'yesterdayValue': u['yesterdayValue']})


def withdrawn(uid):
    return money(sum(Decimal(w['price']) for w in DB['withdrawals'].get(uid, []) if w['status'] not in (1, 4)))


@route('GET', 'api/v1/getProfitLog')
def profit_log(q):
    u = user(q)
    if u is None:
        return fail('用户不存在')
    rows = [dict(p, totalUSD=usd(p['total']), nowUSD=usd(p['now']), averageUSD=usd(p['average']))
            for p in DB['profits'].get(u['disUserId'], [])]
    return page(q, rows, freezeValue=u['freezeValue'], value=u['value'], extractionYield=withdrawn(u['disUserId']))


@route('GET', 'api/v1/getCapitalFlow')
def capital_flow(q):
    u = user(q)
    if u is None:
        return fail('用户不存在')
    rows = [f for f in DB['flows'].get(u['disUserId'], []) if str(f['capitalType']) == q.get('capitalType')]
    return page(q, rows, value=u['value'], freezeValue=u['freezeValue'], totalUSD=usd(total(u)))


@route('GET', 'api/v1/diYaDetail')
def stakes(q):
    keys = ('diYaCurrencyCodeString', 'produceCurrencyCodeString', 'suanLi', 'diYaValue', 'endTime', 'status',
            'suanLiStatus')
    return page(q, [pick(s, *keys) for s in DB['stakes'].get(q.get('userId'), [])])


@route('GET', 'api/v1/suanLiDetail')
def terms(q):
    return page(q, DB['terms'].get(q.get('userId'), []))


def team(uid):
    return [u for u in DB['users'] if u['referrer'] == uid]


@route('GET', 'api/v1/getMyTeam')
def my_team(q):
    direct = team(q.get('userId'))
    everyone, todo = [], list(direct)
    while todo:
        everyone.append(todo.pop())
        todo += team(everyone[-1]['disUserId'])
    return ok({'directNumber': len(direct), 'allNumber': len(everyone), 'value': money(sum(map(total, everyone))),
               'list': [{'disUserName': u['disUserName'], 'recommendNum': len(team(u['disUserId']))} for u in direct]})


@route('GET', 'api/v1/getTiBi')
def withdrawals(q):
    u = user(q)
    if u is None:
        return fail('用户不存在')
    return page(q, DB['withdrawals'].get(u['disUserId'], []), balance=u['value'], address=u['address'])


@route('POST', 'api/v1/applyTiBi')
def apply_withdrawal(q):
    u = user(q)
    if u is None:
        return fail('用户不存在')
    if u['safePassword'] != q.get('safePassWord'):
        return fail('支付密码错误')
    try:
        price = Decimal(q.get('price', ''))
    except InvalidOperation:
        return fail('提币数量不正确')
    if price <= 0 or price > Decimal(u['value']):
        return fail('可用余额不足')
    u['value'] = money(Decimal(u['value']) - price)
    DB['withdrawals'].setdefault(u['disUserId'], []).insert(
        0, {'createTime': now(), 'price': money(price), 'toAddress': q.get('toAddress', ''), 'status': 0})
    return ok()


@route('POST', 'idCardInfo/insert')
def insert_id_card(q):
    if user(q) is None:
        return fail('用户不存在')
    DB['idCards'][q['userId']] = dict(pick(q, 'name', 'idCard', 'img1', 'img2'), status=0)
    return ok()


@route('GET', 'idCardInfo/selectOne')
def select_id_card(q):
    r = DB['idCards'].get(q.get('userId'))
    return ok(r and dict(r, img1=url(r['img1']), img2=url(r['img2'])))


@route('GET', 'appVersion/listAll')
def version(q):
    return ok(dict(DB['version'], downloadUrl=url(DB['version']['downloadUrl'])))


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body=b'', ctype='application/json;charset=UTF-8', **headers):
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        for k, v in headers.items():
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(body)

    def body(self):
        return self.rfile.read(int(self.headers.get('Content-Length') or 0))

    def handle_api(self, method, params):
        parts = urlsplit(self.path)
        fn = ROUTES.get((method, parts.path.strip('/')))
        if fn is None:
            return False
        q = {k: v[0] for k, v in parse_qs(params if method == 'POST' else parts.query, keep_blank_values=True).items()}
        with LOCK:
            data = fn(q)
        self.reply(200, json.dumps(data, ensure_ascii=False).encode())
        return True

    def do_GET(self):
        path = urlsplit(self.path).path
        if self.handle_api('GET', None):
            return
        if path in OBJECTS:
            self.reply(200, OBJECTS[path][1], OBJECTS[path][0])
        elif re.fullmatch(r'/img/\w+\.png', path):
            self.reply(200, png(path), 'image/png')
        else:
            self.reply(404, b'{"success":false,"errorMessage":"not found"}')

    def do_POST(self):
        if not self.handle_api('POST', self.body().decode()):
            self.reply(404, b'{"success":false,"errorMessage":"not found"}')

    def do_PUT(self):
        data, path = self.body(), urlsplit(self.path).path
        OBJECTS[path] = (self.headers.get('Content-Type', 'application/octet-stream'), data)
        etag = '"%s"' % hashlib.md5(data).hexdigest().upper()
        self.reply(200, ctype='application/xml', ETag=etag, **{'x-oss-request-id': hashlib.md5(path.encode()).hexdigest()})


if __name__ == '__main__':
    print('serving on ' + BASE, flush=True)
    ThreadingHTTPServer(('127.0.0.1', PORT), Handler).serve_forever()
