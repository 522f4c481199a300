package com.huawei.bulgaria.components.sport.overview;

import com.huawei.bulgaria.ws.beans.sport.SportEvent;

import java.util.Comparator;

/**
 * Orders SportEvents by their tournament season stage.
 */
public class TournamentCompar implements Comparator<SportEvent> {

    @Override
    public int compare(final SportEvent first, final SportEvent second) {

        // If either stage is null, the pair counts as equal.
        if(first.getTournamentSeasonStage()!=null && second.getTournamentSeasonStage()!=null){
            return first.getTournamentSeasonStage().compareTo(second.getTournamentSeasonStage());
        }
        return 0;
    }
}
