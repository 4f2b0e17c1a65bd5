/*
 * Fetches the service host configuration from the config endpoint and applies it. HTTP base hosts
 * are given a trailing slash, pushed into BaseRetrofit and saved to preferences. Socket endpoints
 * are saved to preferences as host and port pairs. The nested DataBean is the response payload,
 * and HostBean is the host and port shape of each socket endpoint. initHostConfig does all its
 * work in the onNext override, and it skips null or empty entries so the values saved earlier stay
 * in place. After processing any response that has data, eight UPDATE_ boolean flags are set to
 * true in preferences.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * Response wrapper whose data payload is DataBean; the only behaviour the class adds is the static
 * initHostConfig entry point.
 */
public class HostConfigModel extends BaseModel<HostConfigModel.DataBean> {

    /**
     * Starts the request and returns at once. Nothing is handed back to the caller, so callers
     * cannot tell when, or whether, the new hosts were applied. This code writes hosts and flags
     * only inside onNext.
     */
    public static void initHostConfig(){
        // subscribeOn moves the network call to the io scheduler. No observeOn follows, so onNext
        // is not switched to the main thread, and the BaseRetrofit updates and preference writes
        // below run off the main thread.
        BaseRetrofit.getConfigRetrofit().initHostConfig()
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseSubscriber<HostConfigModel>(null){

                @Override
                public void onNext( HostConfigModel hostConfigModel ) {
                    // Guard for an empty body or a payload without data. In that case nothing is
                    // written and no update flag is raised.
                    if (hostConfigModel == null || hostConfigModel.getData() == null){
                        return;
                    }

                    // Each HTTP host is applied only when it is non-empty. A response that omits
                    // one leaves that host and its saved value untouched here.
                    if (!StringUtils.isEmpty(hostConfigModel.getData().getConfigHost())){
                        String configHost = hostConfigModel.getData().getConfigHost();
                        // Appends a trailing slash only when it is missing, so abc becomes abc/
                        // while abc/ is kept as is and never gets a double slash.
                        if (!configHost.endsWith("/")){
                            configHost = String.format("%s/", configHost);
                        }
                        // The live client is updated first, and then the same normalized string is
                        // saved under CONFIG_HOST_KEY, so both hold an identical value.
                        BaseRetrofit.updateConfigHost(configHost);
                        BaseApplication.getSpUtil().putString("CONFIG_HOST_KEY", configHost);
                    }

                    // Same normalize, apply and save steps as the config host, using the trade
                    // update method and TRADE_HOST_KEY.
                    if (!StringUtils.isEmpty(hostConfigModel.getData().getTradeHost())){
                        String tradeHost = hostConfigModel.getData().getTradeHost();
                        if (!tradeHost.endsWith("/")){
                            tradeHost = String.format("%s/", tradeHost);
                        }
                        BaseRetrofit.updateTradeHost(tradeHost);
                        BaseApplication.getSpUtil().putString("TRADE_HOST_KEY", tradeHost);
                    }

                    // Same steps again for the info host, saved under INFO_HOST_KEY.
                    if (!StringUtils.isEmpty(hostConfigModel.getData().getInfoHost())){
                        String infoHost = hostConfigModel.getData().getInfoHost();
                        if (!infoHost.endsWith("/")){
                            infoHost = String.format("%s/", infoHost);
                        }
                        BaseRetrofit.updateInfoHost(infoHost);
                        BaseApplication.getSpUtil().putString("INFO_HOST_KEY", infoHost);
                    }

                    // The party host is saved under INFO_PARTY_KEY, which differs in pattern from
                    // its field name. Code that reads the saved value must use that exact key.
                    if (!StringUtils.isEmpty(hostConfigModel.getData().getPartyHost())){
                        String partyHost = hostConfigModel.getData().getPartyHost();
                        if (!partyHost.endsWith("/")){
                            partyHost = String.format("%s/", partyHost);
                        }
                        BaseRetrofit.updatePartyHost(partyHost);
                        BaseApplication.getSpUtil().putString("INFO_PARTY_KEY", partyHost);
                    }

                    // Socket endpoints are only stored here and are not applied to any client.
                    // Their host text is kept unchanged, with no slash handling. The outer check
                    // guards a missing object and the inner check guards an empty host.
                    if (hostConfigModel.getData().getMatchHost() != null){
                        if (!StringUtils.isEmpty(hostConfigModel.getData().getMatchHost().getHost())){
                            // Host and port are written together only when the host is non-empty.
                            // Because port is an int, a port the response leaves unset reads as 0,
                            // and 0 is what gets stored.
                            BaseApplication.getSpUtil().putString("MATCH_SOCKET_HOST_KEY", hostConfigModel.getData().getMatchHost().getHost());
                            BaseApplication.getSpUtil().putInt("MATCH_SOCKET_PORT_KEY", hostConfigModel.getData().getMatchHost().getPort());
                        }
                    }

                    // simulateCupHost is stored under the WORLD_CUP_ socket keys, not under a
                    // SIMULATE_ key.
                    if (hostConfigModel.getData().getSimulateCupHost() != null){
                        if (!StringUtils.isEmpty(hostConfigModel.getData().getSimulateCupHost().getHost())){
                            BaseApplication.getSpUtil().putString("WORLD_CUP_SOCKET_HOST_KEY", hostConfigModel.getData().getSimulateCupHost().getHost());
                            BaseApplication.getSpUtil().putInt("WORLD_CUP_SOCKET_PORT_KEY", hostConfigModel.getData().getSimulateCupHost().getPort());
                        }
                    }

                    // The info socket pair is stored, but none of the UPDATE_ flags set below
                    // names it.
                    if (hostConfigModel.getData().getInfoServerHost() != null){
                        if (!StringUtils.isEmpty(hostConfigModel.getData().getInfoServerHost().getHost())){
                            BaseApplication.getSpUtil().putString("INFO_SOCKET_HOST_KEY", hostConfigModel.getData().getInfoServerHost().getHost());
                            BaseApplication.getSpUtil().putInt("INFO_SOCKET_PORT_KEY", hostConfigModel.getData().getInfoServerHost().getPort());
                        }
                    }
                    // Treasure endpoint, stored under the TREASURE_SOCKET_ keys.
                    if (hostConfigModel.getData().getTreasureHost() != null){
                        if (!StringUtils.isEmpty(hostConfigModel.getData().getTreasureHost().getHost())){
                            BaseApplication.getSpUtil().putString("TREASURE_SOCKET_HOST_KEY", hostConfigModel.getData().getTreasureHost().getHost());
                            BaseApplication.getSpUtil().putInt("TREASURE_SOCKET_PORT_KEY", hostConfigModel.getData().getTreasureHost().getPort());
                        }
                    }

                    // Poker endpoint, stored under the POKER_SOCKET_ keys.
                    if (hostConfigModel.getData().getPokerHost() != null){
                        if (!StringUtils.isEmpty(hostConfigModel.getData().getPokerHost().getHost())){
                            BaseApplication.getSpUtil().putString("POKER_SOCKET_HOST_KEY", hostConfigModel.getData().getPokerHost().getHost());
                            BaseApplication.getSpUtil().putInt("POKER_SOCKET_PORT_KEY", hostConfigModel.getData().getPokerHost().getPort());
                        }
                    }

                    // chatHost is stored under the WORLD_CUP_CHART_ socket keys.
                    if (hostConfigModel.getData().getChatHost() != null){
                        if (!StringUtils.isEmpty(hostConfigModel.getData().getChatHost().getHost())){
                            BaseApplication.getSpUtil().putString("WORLD_CUP_CHART_SOCKET_HOST_KEY", hostConfigModel.getData().getChatHost().getHost());
                            BaseApplication.getSpUtil().putInt("WORLD_CUP_CHART_SOCKET_PORT_KEY", hostConfigModel.getData().getChatHost().getPort());
                        }
                    }

                    // americanFootballCupHost uses the SIMULATE_NFL_ socket keys.
                    if (hostConfigModel.getData().getAmericanFootballCupHost() != null){
                        if (!StringUtils.isEmpty(hostConfigModel.getData().getAmericanFootballCupHost().getHost())){
                            BaseApplication.getSpUtil().putString("SIMULATE_NFL_SOCKET_HOST_KEY", hostConfigModel.getData().getAmericanFootballCupHost().getHost());
                            BaseApplication.getSpUtil().putInt("SIMULATE_NFL_SOCKET_PORT_KEY", hostConfigModel.getData().getAmericanFootballCupHost().getPort());
                        }
                    }

                    // baseballCupHost uses the SIMULATE_BASEBALL_ socket keys.
                    if (hostConfigModel.getData().getBaseballCupHost() != null){
                        if (!StringUtils.isEmpty(hostConfigModel.getData().getBaseballCupHost().getHost())){
                            BaseApplication.getSpUtil().putString("SIMULATE_BASEBALL_SOCKET_HOST_KEY", hostConfigModel.getData().getBaseballCupHost().getHost());
                            BaseApplication.getSpUtil().putInt("SIMULATE_BASEBALL_SOCKET_PORT_KEY", hostConfigModel.getData().getBaseballCupHost().getPort());
                        }
                    }

                    // basketballCupHost uses the SIMULATE_BASKETBALL_ socket keys.
                    if (hostConfigModel.getData().getBasketballCupHost() != null){
                        if (!StringUtils.isEmpty(hostConfigModel.getData().getBasketballCupHost().getHost())){
                            BaseApplication.getSpUtil().putString("SIMULATE_BASKETBALL_SOCKET_HOST_KEY", hostConfigModel.getData().getBasketballCupHost().getHost());
                            BaseApplication.getSpUtil().putInt("SIMULATE_BASKETBALL_SOCKET_PORT_KEY", hostConfigModel.getData().getBasketballCupHost().getPort());
                        }
                    }

                    // cryptoHost uses the GAME_FI_ keys, which carry no SOCKET part in their
                    // names.
                    if (hostConfigModel.getData().getCryptoHost() != null){
                        if (!StringUtils.isEmpty(hostConfigModel.getData().getCryptoHost().getHost())){
                            BaseApplication.getSpUtil().putString("GAME_FI_HOST_KEY", hostConfigModel.getData().getCryptoHost().getHost());
                            BaseApplication.getSpUtil().putInt("GAME_FI_PORT_KEY", hostConfigModel.getData().getCryptoHost().getPort());
                        }
                    }

                    // These eight flags are set to true on every response that has data, even when
                    // every host field was null or empty. They therefore mark that a config
                    // response arrived, not that any value changed. Nothing in this code clears
                    // them.
                    BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_MATCH_KEY", true);
                    BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_SIMULATE_CUP_CHART_KEY", true);
                    BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_SIMULATE_NFL_KEY", true);
                    BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_SIMULATE_BASEBALL_KEY", true);
                    BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_SIMULATE_BASKETBALL_KEY", true);
                    BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_TREASURE", true);
                    BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_POKER", true);
                    BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_GAME_FI_KEY", true);
                }
            });
    }

    /**
     * Payload of the config response. The four String fields are HTTP base hosts that
     * initHostConfig normalizes with a trailing slash. The HostBean fields are socket endpoints
     * stored as host and port. Any field may be null, and initHostConfig skips null or empty ones.
     */
    public static class DataBean {

        private String configHost;
        private String tradeHost;
        private String infoHost;
        private String partyHost;
        /**
         * Each HostBean field is read only by initHostConfig in this code and is written under its
         * own pair of host and port preference keys.
         */
        private HostBean matchHost;
        private HostBean infoServerHost;
        private HostBean simulateCupHost;
        private HostBean chatHost;
        private HostBean treasureHost;
        private HostBean pokerHost;
        private HostBean americanFootballCupHost; //美式足球模拟赛服务器
        private HostBean baseballCupHost;
        private HostBean basketballCupHost; // 篮球模拟赛服务器
        private HostBean cryptoHost;

        public HostBean getCryptoHost() {
            return cryptoHost;
        }

        public void setCryptoHost(HostBean cryptoHost) {
            this.cryptoHost = cryptoHost;
        }

        public HostBean getBasketballCupHost() {
            return basketballCupHost;
        }

        public void setBasketballCupHost(HostBean basketballCupHost) {
            this.basketballCupHost = basketballCupHost;
        }

        public HostBean getBaseballCupHost() {
            return baseballCupHost;
        }

        public void setBaseballCupHost(HostBean baseballCupHost) {
            this.baseballCupHost = baseballCupHost;
        }

        public HostBean getAmericanFootballCupHost() {
            return americanFootballCupHost;
        }

        public void setAmericanFootballCupHost(HostBean americanFootballCupHost) {
            this.americanFootballCupHost = americanFootballCupHost;
        }

        public HostBean getChatHost() {
            return chatHost;
        }

        public void setChatHost(HostBean chatHost) {
            this.chatHost = chatHost;
        }

        public HostBean getPokerHost() {
            return pokerHost;
        }

        public void setPokerHost(HostBean pokerHost) {
            this.pokerHost = pokerHost;
        }

        public String getConfigHost() {
            return configHost;
        }

        public void setConfigHost(String configHost) {
            this.configHost = configHost;
        }

        public String getTradeHost() {
            return tradeHost;
        }

        public void setTradeHost(String tradeHost) {
            this.tradeHost = tradeHost;
        }

        public String getInfoHost() {
            return infoHost;
        }

        public void setInfoHost(String infoHost) {
            this.infoHost = infoHost;
        }

        public String getPartyHost() {
            return partyHost;
        }

        public void setPartyHost(String partyHost) {
            this.partyHost = partyHost;
        }

        public HostBean getMatchHost() {
            return matchHost;
        }

        public void setMatchHost(HostBean matchHost) {
            this.matchHost = matchHost;
        }

        public HostBean getInfoServerHost() {
            return infoServerHost;
        }

        public void setInfoServerHost(HostBean infoServerHost) {
            this.infoServerHost = infoServerHost;
        }

        public HostBean getSimulateCupHost() {
            return simulateCupHost;
        }

        public void setSimulateCupHost(HostBean simulateCupHost) {
            this.simulateCupHost = simulateCupHost;
        }

        public HostBean getTreasureHost() {
            return treasureHost;
        }

        public void setTreasureHost(HostBean treasureHost) {
            this.treasureHost = treasureHost;
        }


            /**
             * Same host and port shape as HostBean.
             */
            public static class SimulateCupHostBean {

                private String host;
                private int port;

                public String getHost() {
                    return host;
                }

                public void setHost(String host) {
                    this.host = host;
                }

                public int getPort() {
                    return port;
                }

                public void setPort(int port) {
                    this.port = port;
                }
            }

            /**
             * Same host and port shape as HostBean.
             */
            public static class InfoServerHostBean {

                private String host;
                private int port;

                public String getHost() {
                    return host;
                }

                public void setHost(String host) {
                    this.host = host;
                }

                public int getPort() {
                    return port;
                }

                public void setPort(int port) {
                    this.port = port;
                }
            }

            /**
             * Host and port pair used by every socket field of DataBean. initHostConfig passes the
             * port through as is, with no range check.
             */
            public static class HostBean {

                private String host;
                private int port;

                public String getHost() {
                    return host;
                }

                public void setHost(String host) {
                    this.host = host;
                }

                public int getPort() {
                    return port;
                }

                public void setPort(int port) {
                    this.port = port;
                }
            }

    }
}
